/*
 * What a presenter uses to message its screen and to tie Rx streams to the screen's lifecycle.
 */
package com.qualanex.toolslibrary.base;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * What a presenter may ask of its screen.
 */
public interface BaseView {
    void showMessage(String msg);

    <T> LifecycleTransformer<T> bindToLifecycle();

    <T> LifecycleTransformer<T> bindUntilActivityEvent(ActivityEvent event);
}
