/*
 * Keeps the screen between attachView and detachView; messages sent while no screen is held are
 * dropped.
 */
package com.qualanex.toolslibrary.base;

/**
 * Holds the screen a presenter drives between attachView and detachView.
 */
public class BasePresenter<V extends BaseView> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }
}
