/*
 * Resets the login password. On open, a "resetpwd" code is requested for the phone number from the
 * intent, and the MainView callbacks drive the resend button's lock, countdown and unlock. Next
 * moves from the code area (step 1) to the password area (step 2) as soon as any code has been
 * typed. The code reaches the server only together with the new password in resetPassword. The
 * same click handler also opens the user agreement or the privacy policy in RichTextActivity.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.qualanex.xlty.driver.presenter.VerifyCodePresenter;
import com.qualanex.xlty.driver.presenter.view.MainView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 描述：登陆密码界面
 */

public class ForgetPsdActivity extends BaseActivity implements MainView {
    @BindView(R.id.login_content_tv)
    TextView loginContentTv;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.first_ll)
    LinearLayout firstLl;
    @BindView(R.id.second_ll)
    LinearLayout secondLl;
    @BindView(R.id.input_password_et)
    EditText inputPasswordEt;
    @BindView(R.id.input_code_et)
    EditText inputCodeEt;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    private Context context;
    /**
     * step is 1 for the code area and 2 for the password area. back_iv uses it to choose between
     * leaving the screen and stepping back.
     */
    private int step = 1;
    private String phone;

    private VerifyCodePresenter presenter;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        presenter = new VerifyCodePresenter();
        presenter.attachView(this);
        phone = getIntent().getStringExtra("phone");
        // The code request is made whatever phone holds; only the header text depends on the empty
        // check.
        presenter.sendCode(phone, "resetpwd", "2");
        if (!TextUtils.isEmpty(phone)) {
            loginContentTv.setText("验证码已发送至+86 " + phone);
        }

    }


    @Override
    public void onCodeSent() {
        // Makes the resend button unclickable and marks it selected until onCountdownFinished
        // reverses both.
        sendCodeTv.requestFocus();
        sendCodeTv.setClickable(false);
        sendCodeTv.setSelected(true);
        sendCodeTv.setText("重新获取");
    }

    @Override
    public void showCountdown(Long seconds) {
        // For example, 30 gives "30秒后重新发送".
        sendCodeTv.setText(seconds + "秒后重新发送");
    }

    @Override
    public void onCountdownFinished() {
        sendCodeTv.setSelected(false);
        sendCodeTv.setClickable(true);
        sendCodeTv.setText("重新获取");
    }

    @Override
    public void onSendCodeFailed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching this destroyed screen.
        presenter.detachView();
    }

    @OnClick({R.id.back_iv, R.id.next_tv, R.id.send_code_tv, R.id.service_agreement_tv,R.id.confirm_tv,R.id.private_agreement_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // openClass stays null except in the two agreement cases, so the check after the switch
        // starts RichTextActivity only for them.
        Class openClass = null;
        switch (view.getId()) {
            case R.id.back_iv:
                if (step == 1)
                    finish();
                else if (step == 2){
                    step = 1;
                    firstLl.setVisibility(View.VISIBLE);
                    secondLl.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(phone)) {
                        loginContentTv.setText("验证码已发送至+86 " + phone);
                    }
                }
                break;
            case R.id.next_tv:
                // Only emptiness is checked here; the code is first sent to the server in
                // resetPassword.
                String code = inputCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                } else {
                    // The code box is hidden, not cleared, so confirm can still read the code from
                    // it.
                    firstLl.setVisibility(View.GONE);
                    secondLl.setVisibility(View.VISIBLE);
                    step = 2;
                }
                break;
            case R.id.confirm_tv:
                String firstPsd = inputPasswordEt.getText().toString().trim();
                // The password is trimmed, so input of only spaces counts as empty.
                if (TextUtils.isEmpty(firstPsd)) {
                    showToast("请输入密码");
                    return;
                }
                resetPassword(inputCodeEt.getText().toString().trim(), firstPsd);
                break;
            case R.id.service_agreement_tv:
                openClass = RichTextActivity.class;
                intent.putExtra("title", "用户协议");
                intent.putExtra("query_key", "user_agreement");
                break;
            case R.id.private_agreement_tv:
                // The two agreement cases differ only in the title and query_key extras passed to
                // RichTextActivity.
                openClass = RichTextActivity.class;
                intent.putExtra("title", "隐私政策");
                intent.putExtra("query_key", "privacy_agreement");
                break;
            case R.id.send_code_tv:
                presenter.sendCode(phone, "resetpwd", "2");
                break;
        }
        if (openClass != null) {
            intent.setClass(context, openClass);
            startActivity(intent);
        }
    }

    /**
     * Resets the login password with the "resetpwd" code. The screen closes only when the server
     * returns code 1; its message is shown either way.
     */
    private void resetPassword(String code, String password) {
        ApiClient.getService()
                .resetPassword(phone, code, password)
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean resultBean) {
                        showToast(resultBean.getMsg());
                        if (1 == resultBean.getCode())
                            finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the ExceptionHandle message is shown and the screen stays
                        // open.
                        showToast(ExceptionHandle.handleException(throwable).message);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psd;
    }
}
