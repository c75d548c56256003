package com.qualanex.xlty.driver.presenter.view;

import com.qualanex.toolslibrary.base.BasePresenter;

/**
 * Abstract with no members of its own, so a subclass must supply the login logic that drives a
 * LoginView.
 */
public abstract class LoginPresenter extends BasePresenter<LoginView> {

}
