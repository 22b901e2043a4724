package com.wrq.library.base;

/** Stand-in for the base library's presenter. */
public class BasePresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }
}
