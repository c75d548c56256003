package com.qualanex.xlty.driver.presenter.view;

import com.qualanex.toolslibrary.base.BaseView;

/**
 * Adds these to BaseView: the steps of sending an SMS code, from a code sent through each second
 * of the countdown to its end, or a send that failed.
 */
public interface MainView extends BaseView {
    void showCountdown(Long seconds);
    void onCountdownFinished();
    void onSendCodeFailed();
    void onCodeSent();
}
