/*
 * Binds a mixed news feed to RecyclerView rows and picks a layout from each item's numeric type:
 * text rows, single-cover rows, photo-strip rows, name rows, simple rows and a horizontal
 * recommended-users row. Two fields shared by every row shape the result. manageMode remaps some
 * types in getItemViewType and hides the more button, and menuPosition picks the one row whose
 * menu is shown. convert branches on the possibly remapped type and fills in text and covers. It
 * then calls bindActions to set the action buttons and register their child clicks. Nested lists
 * get fresh adapters on every bind.
 */
package com.lorromex.aijiyuan._activity._news._details;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorromex.aijiyuan._activity._focus.RecommendUser;
import com.lorromex.aijiyuan._activity._news.RecommendUserAdapter;
import com.lorromex.aijiyuan._activity._news.RecommendNews;
import com.wrq.library.helper.ImageLoader;
import com.wrq.library.helper.picture.adapter.PhotoAdapter;
import com.xsrm.news.dengfeng.R;

import java.util.List;

public class RecommendNewsAdapter extends BaseMultiItemQuickAdapter<RecommendNews, BaseViewHolder> {

    /**
     * 是否是管理模式
     */
    private boolean manageMode;
    /**
     * 显示左滑功能的位置
     */
    private int menuPosition = -1;

    /**
     * Types 991 and 994 share the cover layout, and 998 and 999 share the simple layout; they
     * differ only in how convert fills them.
     */
    protected RecommendNewsAdapter() {
        super(null);
        addItemType(990, R.layout.item_news_text);
        addItemType(991, R.layout.item_news_cover);
        addItemType(993, R.layout.item_news_photos);
        addItemType(994, R.layout.item_news_cover);
        addItemType(995, R.layout.item_news_users);
        addItemType(997, R.layout.item_news_name);
        addItemType(998, R.layout.item_news_simple);
        addItemType(999, R.layout.item_news_simple);
    }

    public void setManageMode(boolean manageMode) {
        // Every row is rebound because the flag changes both the view types and the visibility of
        // the more button.
        this.manageMode = manageMode;
        notifyDataSetChanged();
    }

    public void setMenuPosition(int menuPosition) {
        // Rebinding all rows hides the menu that was open and shows the new one; the initial -1
        // matches no bound row, so no menu shows.
        this.menuPosition = menuPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendNews item) {
        // The type here comes from getItemViewType, so in manage mode 993 rows land in the 991
        // branch and 994 rows in the 997 branch.
        switch (helper.getItemViewType()) {
            case 990: {
                helper.setText(R.id.tv_title, item.getArticleTitle());
                helper.setText(R.id.tv_publish, item.getPublishName());
                helper.setText(R.id.tv_time, item.getCreateTime());
                // setGone shows the pin marker only when isTop is 1 and hides it for any other
                // value.
                helper.setGone(R.id.tv_top, item.getIsTop() == 1);
                //初始化功能按钮
                bindActions(helper, true);
                break;
            }
            case 991: {
                helper.setText(R.id.tv_title, item.getArticleTitle());
                helper.setText(R.id.tv_publish, item.getPublishName());
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setGone(R.id.tv_top, item.getIsTop() == 1);
                ImageView imageView = helper.getView(R.id.iv_cover);
                final List<String> covers = item.getCovers();
                // Only the first cover is shown.
                imageView.setImageDrawable(null);
                // With an empty cover list nothing is loaded, so the cleared image stays blank
                // instead of showing a recycled row's earlier cover.
                if (item.getCovers().size() != 0) {
                    ImageLoader.loadImage(covers.get(0), imageView);
                }
                //初始化功能按钮
                bindActions(helper, true);
                break;
            }
            case 993: {
                helper.setText(R.id.tv_title, item.getArticleTitle());
                helper.setText(R.id.tv_publish, item.getPublishName());
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setGone(R.id.tv_top, item.getIsTop() == 1);
                RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
                // Passing the holder lets a tap on the photo strip fire this row's own click.
                bindPhotos(rvPhoto, item.getCovers(), helper);
                //初始化功能按钮
                bindActions(helper, true);
                break;
            }
            case 994: {
                helper.setText(R.id.tv_title, item.getArticleTitle());
                helper.setText(R.id.tv_publish, item.getPublishName());
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setGone(R.id.tv_top, item.getIsTop() == 1);
                ImageView imageView = helper.getView(R.id.iv_cover);
                final List<String> covers = item.getCovers();
                // The image is cleared before loading so a recycled row never keeps the previous
                // item's cover while the new one loads or when there is none.
                imageView.setImageDrawable(null);
                if (item.getCovers().size() != 0) {
                    ImageLoader.loadImage(covers.get(0), imageView);
                }
                //初始化功能按钮
                bindActions(helper, false);
                break;
            }
            // Simple rows set only the title and first cover and skip bindActions, so they get no
            // action buttons or child clicks.
            case 998:
            case 999: {
                helper.setText(R.id.tv_title, item.getArticleTitle());
                ImageView imageView = helper.getView(R.id.iv_cover);
                final List<String> covers = item.getCovers();
                imageView.setImageDrawable(null);
                if (item.getCovers().size() != 0) {
                    ImageLoader.loadImage(covers.get(0), imageView);
                }
                break;
            }
            case 997: {
                helper.setText(R.id.tv_title, item.getArticleTitle());
                helper.setText(R.id.tv_name, item.getPublishName());
                helper.setText(R.id.tv_time, item.getCreateTime());
                ImageView imageView = helper.getView(R.id.iv_cover);
                final List<String> covers = item.getCovers();
                imageView.setImageDrawable(null);
                if (item.getCovers().size() != 0) {
                    ImageLoader.loadImage(covers.get(0), imageView);
                }
                //初始化功能按钮
                bindActions(helper, false);
                break;
            }
            case 995: {
                RecyclerView rvUsers = helper.getView(R.id.rv_users);
                // The users row has no action buttons; its look-more text is registered as a child
                // click instead.
                bindRecommendUsers(rvUsers, item.getRecommendList());
                helper.addOnClickListener(R.id.tv_look_more_user);
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 管理模式下 993 改用 991 布局，994 改用 997 布局
        if (manageMode) {
            // getDefItemViewType gives the item's own type. Only 993 and 994 are remapped, to
            // types whose layouts are registered in the constructor, and outside manage mode every
            // row keeps its own type.
            switch (getDefItemViewType(position)) {
                case 993:
                    return 991;
                case 994:
                    return 997;
                default:
                    return super.getItemViewType(position);
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * 推荐页推荐用户绑定
     */

    private void bindRecommendUsers(RecyclerView rvUsers, List<RecommendUser> recommendList) {
        // A new inner adapter is built on every bind. The outer child-click listener is read at
        // this moment, so it must be set before rows bind for taps inside the users list to reach
        // it.
        RecommendUserAdapter adapter = new RecommendUserAdapter(true);
        adapter.setNewData(recommendList);
        adapter.setOnItemChildClickListener(getOnItemChildClickListener());
        rvUsers.setLayoutManager(new LinearLayoutManager(rvUsers.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvUsers.setAdapter(adapter);
    }

    /**
     * 图片RecyclerView绑定
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindPhotos(RecyclerView recyclerView, List<String> covers, BaseViewHolder holder) {
        // A new photo adapter is built on every bind. Its item click listener is cleared, and taps
        // go to the row through the touch listener below.
        PhotoAdapter photoAdapter = new PhotoAdapter(covers);
        photoAdapter.attachTo(recyclerView.getContext(), recyclerView);
        photoAdapter.setOnItemClickListener(null);
        // The inner photo list would swallow taps meant for the row; a tap fires the row's click,
        // and returning false lets scrolling continue.
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                holder.itemView.performClick();
            }
            return false;
        });
    }

    /**
     * 初始化按钮状态
     */
    private void bindActions(BaseViewHolder holder, boolean showListen) {
        // setGone shows a view when the flag is true: the more button appears only outside manage
        // mode, and the menu appears only on the row at menuPosition.
        holder.setGone(R.id.iv_more, !manageMode);
        holder.setGone(R.id.tv_lister_news, showListen);
        holder.setGone(R.id.ll_menu, menuPosition == holder.getAdapterPosition());
        LinearLayout llMenu = holder.itemView.findViewById(R.id.ll_menu);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llMenu.getLayoutParams();
        // The menu takes the row's last measured height so that it spans the whole row.
        params.height = holder.itemView.getMeasuredHeight();
        llMenu.setLayoutParams(params);

        // Child clicks reach the adapter's OnItemChildClickListener along with the view ID, which
        // tells the buttons apart.
        holder.addOnClickListener(R.id.iv_more);
        holder.addOnClickListener(R.id.iv_fork);
        holder.addOnClickListener(R.id.tv_collect_news);
        holder.addOnClickListener(R.id.tv_lister_news);
        holder.addOnClickListener(R.id.tv_hot_comment);
    }
}
