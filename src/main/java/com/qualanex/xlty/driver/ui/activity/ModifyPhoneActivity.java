/*
 * Changes the account's phone number in steps shown as three panels on one screen. The current
 * number arrives as the "current_phone" extra. Modify shows the entry panel, next asks
 * VerifyCodePresenter to send a code and switches to the code panel, and confirm posts the number
 * and code to the server. The MainView callbacks drive the resend button's countdown and
 * clickability. On success the new number is returned under "phone" with result code 400 and the
 * screen closes.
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
import com.qualanex.toolslibrary.analytics.Analytics;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.EventType;
import com.qualanex.xlty.driver.presenter.VerifyCodePresenter;
import com.qualanex.xlty.driver.presenter.view.MainView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ModifyPhoneActivity extends BaseActivity implements MainView {


    @BindView(R.id.first_ll)
    LinearLayout firstLl;
    @BindView(R.id.current_phone_tv)
    TextView currentPhoneTv;
    @BindView(R.id.second_ll)
    LinearLayout secondLl;
    @BindView(R.id.input_phone_et)
    EditText inputPhoneEt;
    @BindView(R.id.third_ll)
    LinearLayout thirdLl;
    @BindView(R.id.receive_phone_tv)
    TextView receivePhoneTv;
    @BindView(R.id.input_code_et)
    EditText inputCodeEt;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;


    /**
     * Holds the number read at the last next or resend tap; confirm submits this stored value, not
     * whatever the input field holds at that moment.
     */
    private String phone;

    private VerifyCodePresenter presenter;

    private Context context;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("");
        presenter = new VerifyCodePresenter();
        // The activity is attached as the MainView whose callbacks below update the resend button.
        presenter.attachView(this);
        String currentPhone = getIntent().getStringExtra("current_phone");
        // A null or empty extra shows "无" (none) in place of a number.
        currentPhoneTv.setText(TextUtils.isEmpty(currentPhone) ? "您当前的手机号为：无" : "您当前的手机号为：" + currentPhone);
    }


    @OnClick({R.id.next_tv, R.id.send_code_tv, R.id.modify_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_tv:
                phone = inputPhoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("新输入新手机号");
                    return;
                }
                // The code request goes out as soon as the number is non-empty, and the third
                // panel then shows which number it was sent to.
                presenter.sendCode(phone, "changemobile", "2");
                receivePhoneTv.setText(phone);
                firstLl.setVisibility(View.GONE);
                secondLl.setVisibility(View.GONE);
                thirdLl.setVisibility(View.VISIBLE);
                break;

            case R.id.modify_tv:
                firstLl.setVisibility(View.GONE);
                secondLl.setVisibility(View.VISIBLE);
                thirdLl.setVisibility(View.GONE);
                break;
            case R.id.send_code_tv:
                // Resend rereads the input field and overwrites phone, even though the entry panel
                // is hidden by then.
                phone = inputPhoneEt.getText().toString().trim();
                presenter.sendCode(phone, "changemobile", "2");
                break;

            case R.id.confirm_tv:
                String code = inputCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                changePhone(phone, code);
                break;
        }
    }

    // Code sent: lock the button while the countdown runs
    @Override
    public void onCodeSent() {
        sendCodeTv.requestFocus();
        // The button stays unclickable until onCountdownFinished restores it.
        sendCodeTv.setClickable(false);
        sendCodeTv.setSelected(true);
        sendCodeTv.setText("重新获取");
    }

    @Override
    public void showCountdown(Long seconds) {
        // For example, 42 shows "42秒后重新发送" (resend after 42 seconds).
        sendCodeTv.setText(seconds + "秒后重新发送");

    }

    @Override
    public void onCountdownFinished() {
        // Reverses onCodeSent by clearing the selected state and making the button clickable
        // again, so another code can be requested.
        sendCodeTv.setSelected(false);
        sendCodeTv.setClickable(true);
        sendCodeTv.setText("重新获取");
    }

    @Override
    public void onSendCodeFailed() {

    }

    private void changePhone(String phone, String code) {
        // Binding until DESTROY disposes the request when the screen is destroyed, so a late
        // response does not touch a closed activity.
        ApiClient.getService().changeMobile(phone, code).
                compose(ApiClient.applyNoDataTransformer()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean bean) {
                        // Only code 1 counts as success; any other code leaves the screen open.
                        if (1 == bean.getCode()) {
                            String msg = bean.getMsg();
                            // Shows the server message if there is one, else "设置成功" (set
                            // successfully).
                            ModifyPhoneActivity.this.showToast(TextUtils.isEmpty(msg) ? "设置成功" : msg);
                            Analytics.send(EventType.UPDATE_USER_INFO);
                            Intent intent = new Intent();
                            // Reads the activity's phone field, which holds the same value as the
                            // phone argument passed to changePhone.
                            intent.putExtra("phone", ModifyPhoneActivity.this.phone);
                            setResult(400, intent);
                            finish();
                        }
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone;
    }


}
