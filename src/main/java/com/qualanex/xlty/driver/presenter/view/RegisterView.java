/*
 * Callbacks for a registration result: success passes a RegisterBean, and failure passes no
 * details.
 */
package com.qualanex.xlty.driver.presenter.view;

import com.qualanex.toolslibrary.base.BaseView;
import com.qualanex.xlty.driver.bean.RegisterBean;

public interface RegisterView extends BaseView {
    void onRegisterSuccess(RegisterBean registerBean);
    void onRegisterFailed();
}
