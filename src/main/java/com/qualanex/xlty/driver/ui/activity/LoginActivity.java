/*
 * Runs a two-step login: the first panel takes a phone number, and a server registration check
 * then either shows the password panel or opens registration. The second panel sends phone and
 * password to LoginPresenter. The step field and the visibility of first_ll and second_ll change
 * together, and the back button walks them back. Forgot-password and code-login taps run the same
 * registration check and route to their own screens. Login results come back through
 * onLoginSuccess, which stores the user data and closes the screen; a LOGIN_SUCCESS event on the
 * bus also closes it.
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

import cn.jpush.android.api.JPushInterface;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.analytics.Analytics;
import com.qualanex.toolslibrary.event.MessageEvent;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.App;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.CheckRegisterBean;
import com.qualanex.xlty.driver.bean.EventType;
import com.qualanex.xlty.driver.bean.LoginBean;
import com.qualanex.xlty.driver.presenter.LoginPresenter;
import com.qualanex.xlty.driver.presenter.view.LoginView;
import com.qualanex.xlty.driver.util.UserStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {


    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Current panel: 1 shows first_ll (phone entry) and 2 shows second_ll (password entry). Only a
     * successful registration check sets 2, and only the back button sets 1 again.
     */
    private int step = 1;
    private Context context;

    @Override
    protected void initView() {
        // Binding must happen before anything touches the view fields. The bus registration here
        // is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = LoginActivity.this;
        setShowTitleBar(false);
        // A presenter is created only when none exists, then attached so that login results reach
        // onLoginSuccess or onLoginFailed through this view.
        if (presenter == null) {
            presenter = new LoginPresenter();
        }
        presenter.attachView(this);
    }

    @BindView(R.id.first_ll)
    LinearLayout firstLl;
    @BindView(R.id.input_phone_ll)
    LinearLayout inputPhoneLl;
    @BindView(R.id.input_phone_et)
    EditText inputPhoneEt;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.second_ll)
    LinearLayout secondLl;
    @BindView(R.id.input_password_et)
    EditText inputPsdEt;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.agreement_iv)
    ImageView agreementIv;
    /**
     * Agreement tick state, flipped by agreement_iv. It starts false, so next and confirm are
     * refused until the user ticks it.
     */
    private boolean agreed;
    /**
     * Phone number last read from the input box by a next, forget-password or code-login tap. The
     * confirm step logs in with this value, not with the current text of the box.
     */
    private String phone;


    /**
     * This class's own presenter field. initView fills it and the confirm tap calls login on it.
     */
    private LoginPresenter presenter;


    /**
     * One handler serves every tappable view. Cases that open a plain screen only set clazz and
     * extras, and the shared start call after the switch launches it. The other cases act directly
     * and leave clazz null.
     */
    @OnClick({R.id.back_iv, R.id.next_tv, R.id.confirm_tv, R.id.agreement_iv,
            R.id.service_agreement_tv, R.id.forget_password_tv, R.id.private_agreement_tv, R.id.code_login_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Class clazz = null;
        switch (view.getId()) {
            case R.id.back_iv:
                // On the password panel, back returns to the phone panel instead of closing the
                // screen; on the phone panel it closes the screen.
                if (step == 1) {
                    finish();
                } else if (step == 2) {
                    step = 1;
                    firstLl.setVisibility(View.VISIBLE);
                    secondLl.setVisibility(View.GONE);

                }
                break;
            case R.id.agreement_iv:
                agreed = !agreed;
                agreementIv.setImageResource(agreed ? R.drawable.agreement_sel : R.drawable.agreement_sel_not);
                break;
            case R.id.next_tv:
                //第一步点击，转为第二步或到注册
                if (!agreed) {
                    showMessage("请仔细阅读并同意隐私协议并勾选");
                    return;
                }
                // The text is trimmed before validation, so an entry with surrounding spaces
                // passes if 11 characters remain. Which panel comes next is decided later, when
                // the server check answers.
                phone = inputPhoneEt.getText().toString().trim();
                if (isValidPhone(phone)) {
                    checkPhoneForPassword(phone);
                }

                break;
            case R.id.confirm_tv:
                //第二部点击，进行登录操作
                if (!agreed) {
                    showMessage("请仔细阅读并同意隐私协议并勾选");
                    return;
                }
                // The password is trimmed and must not be empty. The phone sent with it is the one
                // stored at the next step.
                String password = inputPsdEt.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showMessage("请输入密码");
                    return;
                }
                presenter.login(phone, password);

                break;
            case R.id.service_agreement_tv:
                // Both agreement links open the same rich-text screen and differ only in the title
                // and query_key extras passed on.
                clazz = RichTextActivity.class;
                intent.putExtra("title", "用户协议");
                intent.putExtra("query_key", "user_agreement");
                break;
            case R.id.private_agreement_tv:
                clazz = RichTextActivity.class;
                intent.putExtra("title", "隐私政策");
                intent.putExtra("query_key", "privacy_agreement");
                break;
            case R.id.forget_password_tv:
                // Forgot-password and code-login read the phone box themselves, so they work from
                // the first panel without the next step. They pass route type 1 or 2 to
                // checkPhoneAndRoute.
                phone = inputPhoneEt.getText().toString().trim();
                if (isValidPhone(phone)) {
                    checkPhoneAndRoute(phone, 1);
                }
                break;
            case R.id.code_login_tv:
                phone = inputPhoneEt.getText().toString().trim();
                if (isValidPhone(phone)) {
                    checkPhoneAndRoute(phone, 2);
                }
                break;
        }
        // Only the two agreement links set clazz, so only they reach this start call.
        if (null != clazz) {
            intent.setClass(context, clazz);
            startActivity(intent);
        }
    }

    /**
     * Checks only emptiness and length. An empty entry, or for example a 10-character one, shows a
     * message and returns false, while any 11-character entry passes whether or not it is all
     * digits.
     */
    private boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return false;
        }
        if (phone.length() != 11) {
            showMessage("请输入正确的手机号格式");
            return false;
        }
        return true;
    }

    private void checkPhoneForPassword(String phone) {
        // Asks the server whether the phone is registered. bindUntilEvent(DESTROY) drops the
        // subscription when the screen is destroyed, so the callbacks never touch the views of a
        // destroyed activity.
        ApiClient.getService()
                .checkRegister(phone)
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<CheckRegisterBean>>() {
                    @Override
                    public void onResult(BaseResultBean<CheckRegisterBean> baseResultBean) {
                        // Nothing happens unless the response code is 1. Within that, data code 1
                        // opens the password panel, and 0 shows the server message (or a default
                        // when it is empty) and opens registration with the phone prefilled. Any
                        // other value does nothing.
                        if (1 == baseResultBean.getCode()) {
                            //检查是否注册成功
                            int code = baseResultBean.getData().getCode();
                            if (1 == code) {
                                //转到输入密码界面
                                step = 2;
                                firstLl.setVisibility(View.GONE);
                                secondLl.setVisibility(View.VISIBLE);
                            } else if (code == 0) {
                                //转到注册界面
                                String m = TextUtils.isEmpty(baseResultBean.getMsg()) ? "该手机号尚未注册！" : baseResultBean.getMsg();
                                showMessage(m);
                                Intent intent = new Intent(context, RegisterActivity.class);
                                intent.putExtra("phone", phone);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Turns the failure into a displayable message through ExceptionHandle;
                        // the panel and step stay as they were.
                        String message = ExceptionHandle.handleException(e).message;
                        showMessage(message);
                    }
                });
    }

    /**
     * Runs the same registration check as checkPhoneForPassword, but routes a registered phone by
     * type. Type 1 opens ForgetPsdActivity and type 2 opens LoginByCodeActivity, each with the
     * phone as an extra; any other type opens nothing.
     */
    private void checkPhoneAndRoute(String phone, int type) {
        ApiClient.getService()
                .checkRegister(phone)
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<CheckRegisterBean>>() {
                    @Override
                    public void onResult(BaseResultBean<CheckRegisterBean> baseResultBean) {
                        if (1 == baseResultBean.getCode()) {
                            //检查是否注册成功
                            int code = baseResultBean.getData().getCode();
                            if (1 == code) {
                                //按类型转到忘记密码或验证码登录界面
                                if (type == 1) {
                                    Intent intent = new Intent(context, ForgetPsdActivity.class);
                                    intent.putExtra("phone", phone);
                                    startActivity(intent);
                                } else if (type == 2) {
                                    Intent intent = new Intent(context, LoginByCodeActivity.class);
                                    intent.putExtra("phone", phone);
                                    startActivity(intent);
                                }

                            } else if (code == 0) {
                                //转到注册界面
                                String m = TextUtils.isEmpty(baseResultBean.getMsg()) ? "该手机号尚未注册！" : baseResultBean.getMsg();
                                showMessage(m);
                                // Unlike the password path, this opens the registration screen
                                // without the phone extra.
                                Intent intent = new Intent(context, RegisterActivity.class);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = ExceptionHandle.handleException(e).message;
                        showMessage(message);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        // Each stored text falls back to an empty string when missing. The display name prefers
        // the nickname and uses the username only when the nickname is empty.
        if (bean != null) {
            // save avatar
            String avatar = bean.getUserinfo().getAvatar();
            avatar = TextUtils.isEmpty(avatar) ? "" : avatar;
            UserStore.setAvatar(avatar);
            String phone = bean.getUserinfo().getMobile();
            phone = TextUtils.isEmpty(phone) ? "" : phone;
            UserStore.setPhone(phone);
            String nickName = bean.getUserinfo().getNickname();
            String name = bean.getUserinfo().getUsername();
            name = TextUtils.isEmpty(nickName) ? name : nickName;
            UserStore.setName(name);

            String token = bean.getUserinfo().getToken();
            token = TextUtils.isEmpty(token) ? "" : token;
            UserStore.setToken(token);
            // Sets the push alias to uid_ followed by the user id; 1 is the sequence number
            // argument of the setAlias call.
            JPushInterface.setAlias(App.appContext, 1, "uid_" + bean.getUserinfo().getId());

        }
        // These lines also run when bean is null, so every success callback shows the message,
        // records the event and closes the screen.
        showMessage("登录成功");
        Analytics.send(EventType.LOGIN_SUCCESS);
        finish();
    }

    @Override
    public void onLoginFailed() {

    }

    @Override
    protected void onDestroy() {
        // Unregistering before the superclass teardown keeps bus events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Any LOGIN_SUCCESS event posted on the bus closes this screen, delivered on the main
        // thread; events of other types are ignored.
        if (EventType.LOGIN_SUCCESS.equals(event.type))
            finish();
    }


}
