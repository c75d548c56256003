/*
 * Checks the phone number and password locally, then sends the login request and reports the
 * result to the view. The checks run in order (empty number, number format, empty password), and
 * the first that fails shows its message and returns without a request.
 */
package com.qualanex.xlty.driver.presenter;

import android.text.TextUtils;

import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.RegexUtils;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.LoginBean;

public class LoginPresenter extends com.qualanex.xlty.driver.presenter.view.LoginPresenter {
    @Override
    public void login(String mobile, String password) {
        if (TextUtils.isEmpty(mobile)) {
            showMessage("请输入手机号");
            return;
        }

        if (!RegexUtils.isMobile(mobile)) {
            showMessage("手机号格式不正确");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return;
        }

        ApiClient.getService().login(mobile, password)
                .compose(ApiClient.applyResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<LoginBean>>(view) {
                    @Override
                    public void onResult(BaseResultBean<LoginBean> loginBeanBaseResultBean) {
                        view.onLoginSuccess(loginBeanBaseResultBean.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only a ServerException, such as checkResponse raises for a code other
                        // than 1 or missing data, marks the login as failed; network errors skip
                        // it, and every error still reaches the base observer.
                        if (throwable instanceof ExceptionHandle.ServerException) {
                            view.onLoginFailed();
                        }

                        super.onError(throwable);
                    }
                });
    }
}
