package com.qualanex.xlty.driver.presenter.view;

import com.qualanex.toolslibrary.base.BasePresenter;

/**
 * Declares the login that a subclass must supply to drive a LoginView.
 */
public abstract class LoginPresenter extends BasePresenter<LoginView> {
    public abstract void login(String mobile, String password);
}
