/*
 * Callback contract for a login result: success hands over a LoginBean, and failure passes
 * nothing.
 */
package com.qualanex.xlty.driver.presenter.view;

import com.qualanex.toolslibrary.base.BaseView;
import com.qualanex.xlty.driver.bean.LoginBean;

public interface LoginView extends BaseView {
    void onLoginSuccess(LoginBean loginBean);
    void onLoginFailed();
}
