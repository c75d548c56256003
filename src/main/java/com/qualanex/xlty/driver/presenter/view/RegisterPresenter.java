package com.qualanex.xlty.driver.presenter.view;

import com.qualanex.toolslibrary.base.BasePresenter;

/**
 * Abstract with no members of its own, so a subclass must supply the registration logic that
 * drives a RegisterView.
 */
public abstract class RegisterPresenter extends BasePresenter<RegisterView> {

}
