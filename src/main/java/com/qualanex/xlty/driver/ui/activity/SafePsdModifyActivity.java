/*
 * Changes the user's secondary password in three steps on one screen. The server checks the
 * current password once checkPsdEd is full; on success the check panel is swapped for the
 * new-password panel. There, filling firstPsdEd stores newPassword and moves to secondPsdEd, and
 * filling that stores confirmPassword and shows the save button. Those two fields are shared
 * state, written by the text listeners and read by onViewClicked, which compares them and sends
 * the new one through updateProfile. The forget link instead opens ForgetPayPsdActivity with the
 * stored phone number.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.driver.widgets.paypsdview.PwdEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class SafePsdModifyActivity extends BaseActivity {
    @BindView(R.id.check_safe_psd_ll)
    LinearLayout checkLl;
    @BindView(R.id.check_passwordEt)
    PwdEditText checkPsdEd;
    @BindView(R.id.tip_tv)
    TextView tipTv;

    @BindView(R.id.set_new_safe_psd_ll)
    LinearLayout setNewLl;
    @BindView(R.id.set_new_passwordEt)
    PwdEditText firstPsdEd;
    @BindView(R.id.save_ll)
    LinearLayout saveLl;
    @BindView(R.id.secondPasswordEt)
    PwdEditText secondPsdEd;
    @BindView(R.id.save_tv)
    TextView saveTv;
    private Context context;
    private String newPassword;
    private String confirmPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_safe_psd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;

        setTopTitle("修改二级密码");


        checkPsdEd.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(String psd) {
                // Fires only when the entry reaches the length getTextLength() reports, so a
                // partial entry sends nothing, while each full entry sends a new check.
                if (psd.length() == checkPsdEd.getTextLength()) {
                    verifyCurrentPassword(psd);

                }
            }
        });
        // Only the first field gets focus now; the later fields are focused when their step
        // begins.
        focusAndShowKeyboard(checkPsdEd);

        firstPsdEd.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(String psd) {
                if (psd.length() == firstPsdEd.getTextLength()) {
                    newPassword = psd;
                    // Hiding the first field and showing saveLl moves the user to the confirmation
                    // entry without leaving the panel.
                    firstPsdEd.setVisibility(View.GONE);
                    saveLl.setVisibility(View.VISIBLE);
                    focusAndShowKeyboard(secondPsdEd);
                }
            }
        });

       secondPsdEd.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
           @Override
           public void onTextChanged(String psd) {
               if (psd.length()==secondPsdEd.getTextLength()){
                   confirmPassword=psd;
                   // The save button appears only after the confirmation is full, so onViewClicked
                   // reads confirmPassword only after it has been set.
                   saveTv.setVisibility(View.VISIBLE);
               }
           }
       });
    }

    /**
     * The 500 ms delay gives a field that has just become visible time to take focus.
     */
    public void focusAndShowKeyboard(final EditText editText) {
        // A no-argument Handler posts to the looper of the calling thread, here the UI thread, so
        // the Runnable may touch the view.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                // Focus is requested before showSoftInput because the keyboard is shown for the
                // focused view.
                editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)
                        editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);
    }

    private void verifyCurrentPassword(String psd) {
        ApiClient.getService()
                .checkPayPassword(psd)
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean result) {
                        // Code 1 advances to the new-password panel, code 0 shows the server
                        // message in tipTv, and any other code leaves the screen unchanged.
                        if (1 == result.getCode()) {
                            checkLl.setVisibility(View.GONE);
                            setNewLl.setVisibility(View.VISIBLE);
                        } else if (result.getCode() == 0) {
                            tipTv.setText(result.getMsg());
                            tipTv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String msg = ExceptionHandle.handleException(e).message;
                        // Only errors that ExceptionHandle maps to code 0 are shown; others are
                        // dropped here, since super.onError is not called.
                        if(ExceptionHandle.handleException(e).code==0)
                        {
                            tipTv.setText(msg);
                            tipTv.setVisibility(View.VISIBLE);
                        }
                    }

                });
    }

    @OnClick({R.id.forget_pay_psd_tv, R.id.save_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Class target = null;
        switch (view.getId()) {
            case R.id.forget_pay_psd_tv:
                target = ForgetPayPsdActivity.class;
                intent.putExtra("phone", UserStore.getPhone());
                break;
            case R.id.save_tv:
                // On a mismatch the message is shown and both stored entries stay as they are; on
                // a match confirmPassword is submitted.
                if (!newPassword.equals(confirmPassword)) {
                    showMessage("两次密码不一致");
                    return;
                }
                submitPayPassword(confirmPassword);
                break;
        }
        // Only the forget branch sets target, so the save path never starts an activity from here.
        if (target != null) {
            intent.setClass(context, target);
            startActivity(intent);
        }
    }


    private void submitPayPassword(String psd) {
        // The other profile keys are sent as empty strings alongside pay_password.
        Map<String, String> map = new HashMap<>();
        map.put("avatar", "");
        map.put("username", "");
        map.put("nickname", "");
        map.put("pay_password", psd);
        map.put("bio", "");
        ApiClient.getService()
                .updateProfile(map)
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean result) {
                        // Only code 1 gives feedback: the server message, or a default when it is
                        // empty, and then the screen closes.
                        if (1 == result.getCode()) {
                            String message = result.getMsg();
                            showMessage(TextUtils.isEmpty(message) ? "设置成功" : message);
                            finish();
                        }
                    }
                });
    }
}
