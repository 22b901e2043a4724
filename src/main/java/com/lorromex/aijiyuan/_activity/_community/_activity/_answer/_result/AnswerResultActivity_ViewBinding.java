/*
 * Connects the activity's annotated fields and click handler to views under a given root view, and
 * later undoes it. The constructor looks up each required view by ID, stores it in the matching
 * activity field, and puts a debouncing click listener on the close button that forwards to
 * onClick. unbind clears those fields and that listener, and it may run only once.
 */
package com.lorromex.aijiyuan._activity._community._activity._answer._result;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wrq.library.widget.RoundImageView;
import com.xsrm.news.dengfeng.R;

public class AnswerResultActivity_ViewBinding implements Unbinder {
    private AnswerResultActivity target;

    /**
     * Kept so unbind can remove the listener it attached to the close button.
     */
    private View overView;

    @UiThread
    public AnswerResultActivity_ViewBinding(AnswerResultActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the view is missing or has the wrong
        // type, so layout IDs must stay in step with these fields.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'rlTitle'", RelativeLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar,
                "field 'ivAvatar'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name,
                "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time,
                "field 'tvTime'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate,
                "field 'tvRate'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral,
                "field 'tvIntegral'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_over, "method 'onClick'");
        overView = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap does
        // not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerResultActivity target = this.target;
        // A second call finds target already null and throws, so unbind is one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitle = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvRate = null;
        target.tvIntegral = null;

        overView.setOnClickListener(null);
        overView = null;
    }
}
