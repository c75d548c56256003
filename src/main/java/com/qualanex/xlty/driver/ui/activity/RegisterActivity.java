/*
 * Runs driver registration as three panels shown one at a time: phone number and agreement check,
 * then SMS code, then password. The step field records which panel is visible; onViewClicked moves
 * forward through validation and network calls, and back_iv steps back. VerifyCodePresenter sends
 * the code and drives the countdown through the view callbacks, and its onCodeSent shows panel 2.
 * verifyCode checks the code directly through ApiClient and shows panel 3 on success.
 * RegisterPresenter submits phone, code and password, and onRegisterSuccess closes the screen.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.qualanex.xlty.driver.presenter.RegisterPresenter;
import com.qualanex.xlty.driver.presenter.VerifyCodePresenter;
import com.qualanex.xlty.driver.presenter.view.MainView;
import com.qualanex.xlty.driver.presenter.view.RegisterView;
import com.qualanex.xlty.driver.bean.RegisterBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView, MainView {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.first_ll)
    LinearLayout firstLl;
    @BindView(R.id.input_phone_et)
    EditText inputPhoneEt;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.second_ll)
    LinearLayout secondLl;
    @BindView(R.id.login_content_tv)
    TextView loginContentTv;
    @BindView(R.id.input_code_et)
    EditText inputCodeEt;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.confirm_code_tv)
    TextView confirmCodeTv;
    @BindView(R.id.third_ll)
    LinearLayout thirdLl;
    @BindView(R.id.input_password_et)
    EditText inputPsdEt;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.agreement_iv)
    ImageView agreementIv;
    private Context context;
    /**
     * Kept apart from the base presenter: it is attached in initView and detached in onDestroy, so
     * it must not be used before initView runs.
     */
    private VerifyCodePresenter smsPresenter;
    /**
     * Toggled by agreement_iv, and next_tv refuses to send a code while it is false. It starts
     * false, so the user must tap the box once.
     */
    private boolean agreementChecked;
    /**
     * 注册步骤：1-2-3
     */
    private int step = 1;
    /**
     * Set only from the phone input when next_tv or confirm_code_tv is tapped. confirm_tv
     * registers with this value, not with whatever the input holds at that moment.
     */
    private String phone;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;

        smsPresenter = new VerifyCodePresenter();
        smsPresenter.attachView(this);

        // This local shadows the phone field, so a number passed in the intent only pre-fills the
        // input; the field stays unset until next_tv is tapped.
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            inputPhoneEt.setText(phone);
            // Puts the cursor after the pre-filled number, for example at index 11 for an 11-digit
            // number.
            inputPhoneEt.setSelection(phone.length());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void showCountdown(Long seconds) {
        // Called once per tick with the seconds left; for example, 60 shows 60秒后重新发送.
        sendCodeTv.setText(seconds + "秒后重新发送");
    }

    @Override
    public void onRegisterFailed() {

    }

    @Override
    public void onRegisterSuccess(RegisterBean bean) {
        finish();
    }

    @Override
    public void onCountdownFinished() {
        // Undoes the locking done in onCodeSent, so the user can request another code.
        sendCodeTv.setSelected(false);
        sendCodeTv.setClickable(true);
        sendCodeTv.setText("重新获取");
    }

    @Override
    public void onSendCodeFailed() {
    }

    /**
     * Shows only the code panel (step 2) and makes send_code_tv unclickable until
     * onCountdownFinished enables it again.
     */
    @Override
    public void onCodeSent() {
        sendCodeTv.requestFocus();
        sendCodeTv.setClickable(false);
        sendCodeTv.setSelected(true);
        sendCodeTv.setText("重新获取");
        step = 2;
        firstLl.setVisibility(View.GONE);
        secondLl.setVisibility(View.VISIBLE);
        thirdLl.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        smsPresenter.detachView();
    }

    @OnClick({R.id.back_iv, R.id.next_tv, R.id.confirm_code_tv, R.id.confirm_tv, R.id.agreement_iv, R.id.service_agreement_tv, R.id.private_agreement_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Class<?> targetClazz = null;
        switch (view.getId()) {
            case R.id.agreement_iv:
                agreementChecked = !agreementChecked;
                agreementIv.setImageResource(agreementChecked ? R.drawable.agreement_sel : R.drawable.agreement_sel_not);
                break;
            case R.id.back_iv:
                // Steps back one panel, and on the first panel closes the activity. The entered
                // values and the phone field are kept.
                if (step == 1) {
                    finish();
                } else if (step == 2) {
                    step = 1;
                    firstLl.setVisibility(View.VISIBLE);
                    secondLl.setVisibility(View.GONE);
                    thirdLl.setVisibility(View.GONE);
                } else if (step == 3) {
                    step = 2;
                    firstLl.setVisibility(View.GONE);
                    secondLl.setVisibility(View.VISIBLE);
                    thirdLl.setVisibility(View.GONE);
                }
                break;
            case R.id.next_tv:
                phone = inputPhoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                // Only the length is checked: after trim, any 11 characters pass, for example
                // 12345678901.
                if (phone.length() != 11) {
                    showMessage("请输入正确的手机号格式");
                    return;
                }
                if (!agreementChecked) {
                    showMessage("请仔细阅读并同意隐私协议并勾选");
                    return;
                }
                // The panel change waits for onCodeSent. The hint text below is set at once, even
                // if sending later fails, and onSendCodeFailed leaves the first panel showing.
                smsPresenter.sendCode(phone, "register", "2");
                loginContentTv.setText("验证码已发送至+86 " + phone);
                break;
            case R.id.confirm_code_tv:
                // Re-reads the phone from the input rather than using the field, so the number
                // checked is whatever the input shows now.
                phone = inputPhoneEt.getText().toString().trim();
                String code = inputCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }

                verifyCode(phone, "register", code);
                break;
            case R.id.confirm_tv:
                code = inputCodeEt.getText().toString().trim();
                String password = inputPsdEt.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showMessage("请输入密码");
                    return;
                }

                // Uses the phone field from the last next_tv or confirm_code_tv tap, together with
                // the code as the input shows it now. The password has no rule beyond being
                // non-empty.
                presenter.register(phone, code, password);
                break;
            case R.id.service_agreement_tv:
                //用户协议
                targetClazz = RichTextActivity.class;
                intent.putExtra("title", "用户协议");
                intent.putExtra("query_key", "user_agreement");
                break;
            case R.id.private_agreement_tv:
                //隐私协议
                targetClazz = RichTextActivity.class;
                intent.putExtra("title", "隐私政策");
                intent.putExtra("query_key", "privacy_agreement");
                break;
        }

        // Only the two agreement links set a target; every other case has already done its work or
        // returned above.
        if (null != targetClazz) {
            navigateTo(intent, targetClazz, 0);
        }
    }

    private void navigateTo(Intent intent, Class<?> targetClazz, int requestCode) {
        intent.setClass(context, targetClazz);
        // A requestCode of 0 means no result is expected, which is what both callers in this class
        // pass.
        if (0 != requestCode) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    /**
     * 验证验证码
     *
     * @param code
     */
    private void verifyCode(String phone, String event, String code) {
        // The stream ends at ActivityEvent.DESTROY, so the callbacks below do not run against the
        // views of a destroyed activity.
        ApiClient.getService().checkSmsCode(phone, event, code, "2")
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean bean) {
                        // Only code 1 advances to panel 3; any other code keeps panel 2 and
                        // reports a wrong code.
                        if (bean.getCode() == 1) {
                            //验证码正确
                            step = 3;
                            firstLl.setVisibility(View.GONE);
                            secondLl.setVisibility(View.GONE);
                            thirdLl.setVisibility(View.VISIBLE);
                        } else {
                            showMessage("验证码错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures become a user-facing message through
                        // ExceptionHandle, and the panels do not change.
                        String errorInfo = ExceptionHandle.handleException(e).message;
                        showMessage(errorInfo);
                    }

                });
    }

}
