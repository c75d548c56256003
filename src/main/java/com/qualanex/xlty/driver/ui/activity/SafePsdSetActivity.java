/*
 * Sets a secondary password for the first time, in two entries. Filling firstPwdEt stores
 * firstPassword and swaps to the confirmation layout; filling secondPwdEt stores confirmedPassword
 * only when it equals firstPassword. The save button checks the pair again and submits through
 * updateProfile. On code 1 it records the flag in UserStore, returns result 400 and closes. Back
 * from the confirmation step returns to the first entry instead of leaving.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.driver.widgets.paypsdview.PwdEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class SafePsdSetActivity extends BaseActivity {


    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.firstPasswordEt)
    PwdEditText firstPwdEt;
    @BindView(R.id.save_ll)
    LinearLayout saveLl;
    @BindView(R.id.secondPasswordEt)
    PwdEditText secondPwdEt;
    @BindView(R.id.save_tv)
    TextView saveTv;
    private String firstPassword;
    private String confirmedPassword;
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_safe_psd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("设置二级密码");
        firstPwdEt.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(String psd) {
                if (psd.length() == firstPwdEt.getTextLength()) {
                    // firstPassword is overwritten each time the first field is filled again, for
                    // example after a back press.
                    firstPassword = psd;
                    contentTv.setText("请再次填写以确认");
                    firstPwdEt.setVisibility(View.GONE);
                    saveLl.setVisibility(View.VISIBLE);
                }
            }
        });

        secondPwdEt.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(String psd) {
                if (psd.length() == secondPwdEt.getTextLength()) {
                    // On a mismatch, a message is shown and confirmedPassword is cleared.
                    if (!psd.equals(firstPassword)) {
                        confirmedPassword = null;
                        showMessage("两次密码不一致");
                        return;
                    }
                    confirmedPassword = psd;
                }
            }
        });

        // Save reads the stored fields, not the input views, so it depends on both listeners
        // having run.
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save sends the confirmation only while it matches the first entry as it stands.
                if (!TextUtils.equals(confirmedPassword, firstPassword)) {
                    showMessage("两次密码不一致");
                    return;
                }
                submitPayPassword(confirmedPassword);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back only undoes the layout swap; firstPassword and confirmedPassword keep their values.
        // If a different first password is then entered, the older confirmedPassword no longer
        // matches, so save rejects it.
        if (saveLl.getVisibility() == View.VISIBLE) {
            contentTv.setText("请设置二级密码，保障您的资金安全。\n需注意与登录密码不同");
            firstPwdEt.setVisibility(View.VISIBLE);
            saveLl.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }


    }

    private void submitPayPassword(String psd) {
        // Other profile fields go as empty strings next to pay_password.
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
                        // Only code 1 is handled: the server message or a default is shown, the
                        // set flag is stored, and the caller receives result code 400. Other
                        // outcomes leave the screen open without a result.
                        if (1 == result.getCode()) {
                            String message = result.getMsg();
                            showMessage(TextUtils.isEmpty(message) ? "设置成功" : message);
                            UserStore.setPayPasswordSet("1");
                            setResult(400);
                            finish();
                        }
                    }
                });
    }

}
