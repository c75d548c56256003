package com.qualanex.xlty.driver.presenter.view;

import com.qualanex.toolslibrary.base.BasePresenter;

/**
 * Declares the registration that a subclass must supply to drive a RegisterView.
 */
public abstract class RegisterPresenter extends BasePresenter<RegisterView> {
    public abstract void register(String mobile, String code, String pwd);
}
