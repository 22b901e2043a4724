package com.wrq.library.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wrq.library.R;

/** Stand-in for the base library's activity. */
public abstract class BaseActivity<P extends BasePresenter> extends Activity {
    protected P presenter;
    private Unbinder unbinder;
    private ProgressDialog loading;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        createPresenter();
        presenter.attachView(this);
        initView(savedInstanceState);
        initData();
    }

    public void setTitleText(String text) {
        ((TextView) findViewById(R.id.tv_title)).setText(text);
    }

    public void showLoading() {
        loading = ProgressDialog.show(this, null, "加载中…");
    }

    public void dismissLoading() {
        loading.dismiss();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
