/*
 * Checks the pay password as soon as the last digit is typed. PwdEditText reports every change,
 * checkPassword fires only on a full-length entry, and its two outcomes either return the password
 * to the caller or show the error and clear the field. Clearing reports "" back to the listener,
 * which ignores it because it is short.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.driver.widgets.paypsdview.PwdEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Checks the pay password before money moves. A full entry goes to driver/checkPayPassword; when
 * the server accepts it, the password goes back to the caller in "second_psd" with result code
 * 400. A refusal shows its message and clears the entry.
 */
public class CheckSafePsdActivity extends BaseActivity {

    @BindView(R.id.passwordEt)
    PwdEditText pwdEditText;
    @BindView(R.id.forget_pay_psd_tv)
    TextView forgetPayPsdTv;
    @BindView(R.id.tip_tv)
    TextView tipTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_safe_psd;
    }

    @Override
    protected void initView() {
        // Binding must come first: pwdEditText is null until bind runs, and the listener below is
        // set on it.
        ButterKnife.bind(this);
        setTopTitle("验证二级密码");
        pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(String psd) {
                // With the default 6 digits, only the sixth keystroke sends the request; shorter
                // entries and the "" reported after a refusal do nothing.
                if (psd.length() == pwdEditText.getTextLength()) {
                    checkPassword(psd);
                }
            }
        });
    }

    private void checkPassword(final String psd) {
        ApiClient.getService()
                .checkPayPassword(psd)
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean result) {
                        Intent intent = new Intent();
                        intent.putExtra("second_psd", psd);
                        // The caller recognises success by result code 400, not RESULT_OK, and
                        // reads the accepted password from "second_psd".
                        setResult(400, intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An empty error message falls back to a generic wrong-password text;
                        // clearing the field lets the driver retype, and each new full entry sends
                        // a new check.
                        String message = ExceptionHandle.handleException(t).message;
                        tipTv.setText(TextUtils.isEmpty(message) ? "密码错误" : message);
                        tipTv.setVisibility(View.VISIBLE);
                        pwdEditText.clearText();
                    }
                });
    }

    @OnClick({R.id.forget_pay_psd_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.forget_pay_psd_tv) {
            // The stored phone goes to the reset screen; it is "" when none is stored, since
            // UserStore reads missing keys as "".
            startActivity(new Intent(this, ForgetPayPsdActivity.class).putExtra("phone", UserStore.getPhone()));
        }
    }
}
