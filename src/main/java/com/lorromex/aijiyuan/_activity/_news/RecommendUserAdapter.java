/*
 * Binds each RecommendUser to an item_recommend_user card. It loads the avatar, sets the nickname,
 * and shows or hides the follow control according to the flag given at construction. Taps on that
 * control go to the adapter's item-child click listener with the card's position.
 */
package com.lorromex.aijiyuan._activity._news;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorromex.aijiyuan._activity._focus.RecommendUser;
import com.wrq.library.helper.ImageLoader;
import com.xsrm.news.dengfeng.R;

/** Cards of recommended users with a follow control. */
public class RecommendUserAdapter extends BaseQuickAdapter<RecommendUser, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so either every card in one list shows the follow control
     * or none does.
     */
    private final boolean showFollow;

    public RecommendUserAdapter(boolean showFollow) {
        super(R.layout.item_recommend_user);
        this.showFollow = showFollow;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendUser item) {
        ImageLoader.loadAvatar(item.getHeadPath(), helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setGone(R.id.tv_follow, showFollow);
        helper.addOnClickListener(R.id.tv_follow);
    }
}
