/*
 * Sends a registration with the number, code and password the view gives, with no local checks,
 * and tells the view of success or failure.
 */
package com.qualanex.xlty.driver.presenter;

import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.RegisterBean;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends com.qualanex.xlty.driver.presenter.view.RegisterPresenter {


    @Override
    public void register(String mobile, String code, String pwd) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", pwd);
        // Both fields are always sent, as empty strings.
        params.put("invite_code", "");
        params.put("nickname", "");
        // With applyResultTransformer a success reply must carry data; a code-1 reply without it
        // goes to onError as a failure.
        ApiClient.getService().register(params)
                .compose(ApiClient.applyResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<RegisterBean>>(view) {
                    @Override
                    public void onResult(BaseResultBean<RegisterBean> response) {
                        //注册成功后返回一个bean带有注册数据
                        view.onRegisterSuccess(response.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base observer handles the error first, then the view is told of the
                        // failure for every kind of error.
                        super.onError(t);
                        view.onRegisterFailed();
                    }
                });
    }
}
