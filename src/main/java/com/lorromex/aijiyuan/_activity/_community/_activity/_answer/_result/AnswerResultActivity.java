/*
 * Shows the result of a finished answer activity. start() puts an activity ID in the intent,
 * initView reads it back and sets up the title bar, and initData shows a loading indicator and
 * asks the presenter for the result. The presenter answers through showResult, which fills in
 * avatar, name, time used, correct rate and points, or through onLoadFailed; both paths dismiss
 * the indicator. The close button leaves the page and posts a refresh event.
 */
package com.lorromex.aijiyuan._activity._community._activity._answer._result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wrq.library.base.BaseActivity;
import com.wrq.library.helper.ImageLoader;
import com.wrq.library.helper.TimeHelper;
import com.wrq.library.widget.RoundImageView;
import com.xsrm.news.dengfeng.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class AnswerResultActivity extends BaseActivity<AnswerResultPresenter> implements AnswerResultView {

    @BindView(R.id.title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    /**
     * Set in initView and read by initData, so initView must run before initData asks the
     * presenter.
     */
    private String activityId;

    public static void start(Context context, String activityID) {
        Intent starter = new Intent(context, AnswerResultActivity.class);
        // This key must match the one read in initView, or activityId ends up null.
        starter.putExtra("activityID", activityID);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        activityId = getIntent().getStringExtra("activityID");
        rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        setTitleText("答题结果");
    }

    @Override
    public void initData() {
        showLoading();
        // The loading indicator stays up until the presenter calls showResult or onLoadFailed,
        // both of which dismiss it.
        presenter.loadAnswerResult(activityId);
    }

    @OnClick({R.id.iv_over})
    public void onClick(View v) {
       if (v.getId() == R.id.iv_over) {
            // The page is left first, and then a plain String event is posted on the default bus;
            // only subscribers that accept a String receive it.
            onBackPressed();
            // 通知其他页面刷新
            EventBus.getDefault().post("FRESHFRESH");
        }
    }
    @Override
    public void onLoadFailed(int code, String message) {
        // Only the indicator is dismissed; code and message are not shown to the user.
        dismissLoading();
    }

    @Override
    public void createPresenter() {
        presenter = new AnswerResultPresenter();
    }

    @Override
    public void showResult(AnswerResult answerResult) {
        ImageLoader.loadAvatar(answerResult.getHeadPath(), ivAvatar);
        tvName.setText("恭喜你" + answerResult.getNickName() + "，完成答题！");
        // useTime is multiplied by 1000 before formatting, so a value of 75 reaches
        // TimeHelper.formatTime as 75000.
        tvTime.setText(TimeHelper.formatTime(answerResult.getUseTime() * 1000));
        // rightRate is a fraction; 0.8 shows as "80.0%".
        tvRate.setText(String.format(Locale.US, "%.1f%%", answerResult.getRightRate() * 100.0));
        // Points get a leading plus sign, so 20 shows as "+20" followed by the points label.
        tvIntegral.setText("+" + answerResult.getIntegral() + "积分");
        dismissLoading();
    }
}
