/*
 * Logs in with a one-time code for the phone passed in the launching intent, asking
 * VerifyCodePresenter to send the code right away when that phone is present. The view callbacks
 * onCodeSent, showCountdown, onCountdownFinished and onSendCodeFailed lock, relabel and unlock
 * send_code_tv. The confirm tap checks the code and the agreement tick, then calls the login API
 * directly, stores the returned user data and closes the screen.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.analytics.Analytics;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.EventType;
import com.qualanex.xlty.driver.presenter.VerifyCodePresenter;
import com.qualanex.xlty.driver.presenter.view.MainView;
import com.qualanex.xlty.driver.bean.LoginBean;
import com.qualanex.xlty.driver.util.UserStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class LoginByCodeActivity extends BaseActivity implements MainView {


    private Context context;
    private VerifyCodePresenter presenter;
    /**
     * Phone from the phone extra, used for sending codes, for the sent-to text and for the login
     * call. It is null when the extra is absent.
     */
    private String phone;

    @BindView(R.id.input_code_et)
    EditText inputCodeEt;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.login_content_tv)
    TextView loginContentTv;
    @BindView(R.id.agreement_iv)
    ImageView agreementIv;
    /**
     * Starts false, so confirm is refused until agreement_iv has been tapped an odd number of
     * times.
     */
    private boolean agreed;

    /**
     * Calls the code-login API directly rather than through the presenter. bindUntilEvent(DESTROY)
     * drops the result if the screen is destroyed first.
     */
    private void loginWithCode(String phone, final String code) {
        ApiClient.getService().loginByCode(phone, code)
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<LoginBean>>() {
                    @Override
                    public void onResult(BaseResultBean<LoginBean> baseResultBean) {

                        LoginBean loginBean = baseResultBean.getData();
                        // User data is stored only when data is present, with empty-string
                        // fallbacks and the nickname preferred over the username. The success
                        // message and finish run either way.
                        if (loginBean != null) {

                            // save avatar
                            String avatar = loginBean.getUserinfo().getAvatar();
                            avatar = TextUtils.isEmpty(avatar) ? "" : avatar;
                            UserStore.setAvatar(avatar);
                            String phone = loginBean.getUserinfo().getMobile();
                            phone = TextUtils.isEmpty(phone) ? "" : phone;
                            UserStore.setPhone(phone);
                            String nickName = loginBean.getUserinfo().getNickname();
                            String name = loginBean.getUserinfo().getUsername();
                            name = TextUtils.isEmpty(nickName) ? name : nickName;
                            UserStore.setName(name);
                            String token = loginBean.getUserinfo().getToken();
                            token = TextUtils.isEmpty(token) ? "" : token;
                            UserStore.setToken(token);
                            Analytics.send(EventType.LOGIN_SUCCESS);
                        }
                        showMessage("登录成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left to BaseObserver; since finish is not called, the
                        // screen stays open for another attempt.
                        super.onError(e);
                    }
                });

    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        presenter = new VerifyCodePresenter();
        presenter.attachView(this);
        // With no phone extra no code is sent here, though a send_code_tv tap can still call
        // sendCode later.
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            presenter.sendCode(phone, "mobilelogin", "2");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_by_code;
    }


    @Override
    protected void onDestroy() {
        // Detaches the view that initView attached, after the superclass teardown.
        super.onDestroy();
        presenter.detachView();

    }

    /**
     * The countdown has ended: send_code_tv can be tapped again.
     */
    @Override
    public void onCountdownFinished() {
        // Reuses the failure handler, so both paths restore the same clickable state and label.
        onSendCodeFailed();
    }

    @Override
    public void onSendCodeFailed() {
        sendCodeTv.setSelected(false);
        sendCodeTv.setClickable(true);
        sendCodeTv.setText("重新获取");
    }

    /**
     * The remaining seconds are shown, for example 30 becomes "30秒后重新发送".
     */
    @Override
    public void showCountdown(Long seconds) {

        sendCodeTv.setText(seconds + "秒后重新发送");

    }


    @Override
    public void onCodeSent() {
        sendCodeTv.requestFocus();
        // Clearing clickable stops taps on send_code_tv from reaching onViewClicked until
        // onSendCodeFailed or onCountdownFinished makes it clickable again. Setting it selected
        // changes how it is drawn.
        sendCodeTv.setClickable(false);
        sendCodeTv.setSelected(true);
        sendCodeTv.setText("重新获取");
        // The phone is shown as passed in, after a fixed +86 prefix.
        loginContentTv.setText("验证码已发送至+86 " + phone);
    }


    @OnClick({R.id.back_iv, R.id.send_code_tv, R.id.confirm_tv, R.id.agreement_iv,
            R.id.service_agreement_tv, R.id.private_agreement_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Class clazz = null;
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.agreement_iv:
                agreed = !agreed;
                agreementIv.setImageResource(agreed ? R.drawable.agreement_sel : R.drawable.agreement_sel_not);
                break;
            case R.id.confirm_tv:
                // The empty-code check runs before the agreement check, so a missing code is
                // reported first.
                String code = inputCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }
                if (!agreed) {
                    showMessage("请仔细阅读并同意隐私协议并勾选");
                    return;
                }
                loginWithCode(phone, code);
                break;
            case R.id.service_agreement_tv:
                clazz = RichTextActivity.class;
                intent.putExtra("title", "用户协议");
                intent.putExtra("query_key", "user_agreement");
                break;
            case R.id.private_agreement_tv:
                clazz = RichTextActivity.class;
                intent.putExtra("title", "隐私政策");
                intent.putExtra("query_key", "privacy_agreement");
                break;
            case R.id.send_code_tv:
                if (presenter != null) {
                    // Sends the same request as initView. A tap arrives here only while the button
                    // is clickable.
                    presenter.sendCode(phone, "mobilelogin", "2");
                }
                break;
        }
        if (null != clazz) {
            intent.setClass(context, clazz);
            startActivity(intent);
        }
    }
}
