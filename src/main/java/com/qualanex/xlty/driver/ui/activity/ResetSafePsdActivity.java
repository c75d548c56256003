/*
 * Collects a new second-level password twice through two PwdEditText inputs and saves it as
 * pay_password with a profile update. Filling the first input hides it and shows the confirm
 * panel. The second input records its text only when it matches the first, and the save button
 * sends it after comparing the two again. Pressing back on the confirm panel returns to the first
 * input instead of leaving.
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
import com.qualanex.xlty.driver.widgets.paypsdview.PwdEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class ResetSafePsdActivity extends BaseActivity {

    @BindView(R.id.firstPasswordEt)
    PwdEditText firstPwdEt;
    @BindView(R.id.secondPasswordEt)
    PwdEditText secondPwdEt;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.save_ll)
    LinearLayout saveLl;
    @BindView(R.id.save_tv)
    TextView saveTv;
    private Context context;
    /**
     * Set when the first input reaches full length; until then it is null.
     */
    private String firstPassword;
    private String secondPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_safe_psd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("重置二级密码");

        firstPwdEt.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                // Fires only at full length, for example on the 6th character when getTextLength
                // returns 6; shorter text is ignored.
                if (text.length() == firstPwdEt.getTextLength()) {
                    firstPassword = text;
                    contentTv.setText("请再次填写以确认");
                    firstPwdEt.setVisibility(View.GONE);
                    saveLl.setVisibility(View.VISIBLE);
                }
            }
        });
        secondPwdEt.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                if (text.length() == secondPwdEt.getTextLength()) {
                    // A mismatch clears secondPassword.
                    if(!text.equals(firstPassword)) {
                        secondPassword = null;
                        showMessage("两次密码不一致");
                        return;
                    }
                    secondPassword = text;
                }
            }
        });

        // Sends secondPassword only while it matches the first entry as it stands.
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.equals treats null as a value, so an unset or cleared secondPassword
                // never equals a set firstPassword.
                if (!TextUtils.equals(secondPassword, firstPassword)) {
                    showMessage("两次密码不一致");
                    return;
                }
                resetSafePassword(secondPassword);
            }
        });
    }

    /**
     * 设置二级密码
     * @param secondPassword
     */
    private void resetSafePassword(String secondPassword) {
        Map<String, String> params = new HashMap<>();
        // The profile update also takes avatar, username, nickname and bio, which are sent as
        // empty strings next to pay_password.
        params.put("avatar", "");
        params.put("username", "");
        params.put("nickname", "");
        params.put("pay_password", secondPassword);
        params.put("bio", "");
        ApiClient.getService().updateProfile(params)
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean bean) {
                        // Only code 1 reports success, passes result code 400 back to the caller
                        // and closes; other codes get no handling here.
                        if (1 == bean.getCode()) {
                            String msg = bean.getMsg();
                            showMessage(TextUtils.isEmpty(msg) ? "设置成功" : msg);
                            setResult(400);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The confirm panel is open only after the first entry. Going back shows the first input
        // again, and its next full-length entry overwrites firstPassword.
        if (saveLl.getVisibility() == View.VISIBLE) {
            contentTv.setText("请重新设置二级密码，保障您的资金安全。\n需注意与登录密码不同");
            firstPwdEt.setVisibility(View.VISIBLE);
            saveLl.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
