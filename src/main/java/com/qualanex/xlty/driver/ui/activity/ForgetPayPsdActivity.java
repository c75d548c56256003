/*
 * Resets the pay password in two steps, tracked in step. On open, a "resetpwd" code is sent to the
 * phone number from the intent, and VerifyCodePresenter reports back through the MainView
 * callbacks, which lock the resend button, count down and unlock it again. In step 1 the typed
 * code is checked with the server; code 1 switches to step 2. In step 2 two PwdEditText boxes must
 * hold the same value before the save button appears. Save sends the code and the password to
 * resetPayPassword and closes the screen on code 1, while back in step 2 returns to step 1.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.qualanex.xlty.driver.widgets.paypsdview.PwdEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 描述：忘记支付密码界面
 */

public class ForgetPayPsdActivity extends BaseActivity implements MainView {
    @BindView(R.id.login_content_tv)
    TextView loginContentTv;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.set_new_passwordEt)
    PwdEditText firstPsdEd;
    @BindView(R.id.secondPasswordEt)
    PwdEditText secondPsdEd;
    @BindView(R.id.first_ll)
    LinearLayout firstLl;
    @BindView(R.id.second_ll)
    LinearLayout secondLl;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.save_ll)
    LinearLayout saveLl;
    @BindView(R.id.input_code_et)
    EditText inputCodeEt;

    private Context context;
    /**
     * step is 1 while the code is entered and 2 while the new password is set. verifyCode moves it
     * to 2, and back_iv reads it to decide between leaving and stepping back.
     */
    private int step = 1;
    private String phone;

    private VerifyCodePresenter presenter;
    /**
     * firstPassword is taken when the first box is full. secondPassword is the confirmed value
     * that save sends.
     */
    private String firstPassword;
    private String secondPassword;


    /**
     * On code 1 this hides the code area, shows the password area and moves the keyboard to the
     * first box. Any other code shows a wrong-code toast and leaves step at 1.
     */
    private void verifyCode(String phone, String scene, String code) {
        ApiClient.getService()
                .checkSmsCode(phone, scene, code, "2")
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean resultBean) {
                        if (resultBean.getCode() == 1) {
                            step = 2;
                            firstLl.setVisibility(View.GONE);
                            secondLl.setVisibility(View.VISIBLE);
                            showSoftKeyboard(firstPsdEd);
                        } else {
                            showToast("验证码错误");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String error = ExceptionHandle.handleException(throwable).message;
                        showToast(error);
                    }
                });
    }

    /**
     * Sends the SMS code with the confirmed password. The screen closes only on code 1; other
     * codes leave it open with no message.
     */
    private void setPayPassword(String code, String payPassword) {
        ApiClient.getService()
                .resetPayPassword(code, payPassword)
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean resultBean) {
                        if (1 == resultBean.getCode())
                            finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String error = ExceptionHandle.handleException(throwable).message;
                        showToast(error);
                    }
                });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        // The presenter must be attached before sendCode so that its callbacks reach this screen;
        // onDestroy detaches it.
        presenter = new VerifyCodePresenter();
        presenter.attachView(this);
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            // Without a phone extra, no code is requested on open and the header keeps its layout
            // text.
            presenter.sendCode(phone, "resetpwd", "2");
            if (!TextUtils.isEmpty(phone)) {
                loginContentTv.setText("验证码已发送至+86 " + phone);
            }
        }

        // This listener runs on every change, but it acts only when the length equals
        // firstPsdEd.getTextLength(). If that returns 6, for example, the sixth character triggers
        // the switch and the first five do nothing.
        firstPsdEd.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(String s) {
                if (s.length() == firstPsdEd.getTextLength()) {
                    firstPassword = s;
                    // Hiding the first box and showing saveLl turns the same area into the confirm
                    // step.
                    firstPsdEd.setVisibility(View.GONE);
                    tipTv.setText("请再次输入二级密码");
                    saveLl.setVisibility(View.VISIBLE);
                    showSoftKeyboard(secondPsdEd);
                }
            }
        });

        secondPsdEd.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(String s) {
                // Uses the same full-length check as the first box, so the comparison runs only
                // once the second value is complete.
                if (s.length() == secondPsdEd.getTextLength()) {
                    secondPassword = s;
                    // A mismatch clears both boxes, hides the confirm area and the save button and
                    // restarts entry from the first box.
                    if (!firstPassword.equals(secondPassword)) {
                        showToast("两次密码不一致，请重新输入");
                        firstPsdEd.clearText();
                        firstPsdEd.setVisibility(View.VISIBLE);
                        saveLl.setVisibility(View.GONE);
                        saveTv.setVisibility(View.GONE);
                        secondPsdEd.clearText();
                        tipTv.setText("请设置新的二级密码");
                        showSoftKeyboard(firstPsdEd);
                    } else {
                        // The save button is made visible here, only after the two values match.
                        saveTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }


    /**
     * Focuses the box and asks for the keyboard 500 ms later, which gives the visibility change
     * made just before each call time to apply. The Handler posts to the thread that creates it.
     */
    public void showSoftKeyboard(final EditText editText) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Focus is enabled explicitly before requestFocus so that the box can take it.
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT is a request that the system may decline.
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);
    }


    /**
     * Locks the resend button: it is not clickable and is marked selected. onCountdownFinished
     * unlocks it again.
     */
    @Override
    public void onCodeSent() {
        sendCodeTv.requestFocus();
        sendCodeTv.setClickable(false);
        sendCodeTv.setSelected(true);
        sendCodeTv.setText("重新获取");
    }

    @Override
    public void showCountdown(Long seconds) {
        // The remaining seconds are shown. For example, 42 gives "42秒后重新发送".
        sendCodeTv.setText(seconds + "秒后重新发送");
    }

    @Override
    public void onCountdownFinished() {
        // Reverses the lock set in onCodeSent, so the user can ask for a new code.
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

    @OnClick({R.id.back_iv, R.id.next_tv, R.id.send_code_tv, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Step 1 leaves the screen. Step 2 shows the code area again and keeps the entered
                // code; the password boxes are not reset.
                if (step == 1)
                    finish();
                else if (step == 2) {
                    step = 1;
                    firstLl.setVisibility(View.VISIBLE);
                    secondLl.setVisibility(View.GONE);
                    loginContentTv.setText("验证码已发送至+86 " + phone);
                }
                break;
            case R.id.save_tv:
                // Reuses the code still in the hidden code box from step 1, together with
                // secondPassword.
                setPayPassword(inputCodeEt.getText().toString().trim(), secondPassword);
                break;
            case R.id.next_tv:
                // An empty code stops here with a toast; the check against the server happens in
                // verifyCode.
                String code = inputCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                } else {
                    verifyCode(phone, "resetpwd", code);
                }
                break;
            case R.id.send_code_tv:
                // Resending uses the same scene; onCodeSent then locks the button until the
                // countdown ends.
                presenter.sendCode(phone, "resetpwd", "2");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pay_psd;
    }
}
