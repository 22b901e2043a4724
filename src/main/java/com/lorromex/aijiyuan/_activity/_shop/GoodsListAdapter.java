/*
 * Binds shop goods to grid cells. Each cell shows the item's image, title and price in points,
 * with 8dp margins on the left, top and right and none at the bottom.
 */
package com.lorromex.aijiyuan._activity._shop;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wrq.library.helper.DisplayHelper;
import com.wrq.library.helper.ImageLoader;
import com.xsrm.news.dengfeng.R;

public class GoodsListAdapter extends BaseQuickAdapter<ShopData.GoodsItem, BaseViewHolder> {

    public GoodsListAdapter() {
        super(R.layout.item_shoplist_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopData.GoodsItem item) {
        ImageLoader.loadImage(item.getImgUrl(), helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_price, item.getGoodsPrice() + "积分");
        helper.setText(R.id.tv_name, item.getGoodsTitle());
        // The cast requires the list to use a GridLayoutManager; with another layout manager's
        // params it throws ClassCastException.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        if (helper.getLayoutPosition() % 2 == 0) {
            lp.setMargins(DisplayHelper.dp2px(8.0F), DisplayHelper.dp2px(8.0F), DisplayHelper.dp2px(8.0F), 0);
        } else {
            lp.setMargins(DisplayHelper.dp2px(8.0F), DisplayHelper.dp2px(8.0F), DisplayHelper.dp2px(8.0F), 0);
        }
        // Setting the params back makes the view apply the new margins on the next layout pass.
        helper.itemView.setLayoutParams(lp);
    }
}
