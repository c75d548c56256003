/*
 * Withdrawal screen: reads the balance, an info text and a withdraw type from the starting intent
 * and validates the amount the user types. It then fetches driver info to learn whether a pay
 * password exists. With a password it opens the check screen (request 1001). Without one it opens
 * the setup screen (1002), then the check screen. When the check screen returns result code 400,
 * the entered password is added and the withdrawal is submitted; on success the screen closes. The
 * params map is shared state built in three stages: type in initView, amount on click,
 * pay_password on the check result.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.analytics.Analytics;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.DriverInfoBean;
import com.qualanex.xlty.driver.bean.EventType;
import com.qualanex.xlty.driver.util.UserStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现页面
 */
public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.withdraw_money_et)
    EditText withdrawMoneyEt;
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    private Context context;

    /**
     * Request body for applyWithdraw, filled step by step as the flow advances.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("提现");
        String money = getIntent().getStringExtra("account_money");
        String content = getIntent().getStringExtra("content");
        // A missing extra gives -1, which is sent as the string "-1".
        int withdrawType = getIntent().getIntExtra("withdraw_type", -1);
        params.put("type", withdrawType + "");

        // A null or empty content extra leaves the info text blank.
        if (TextUtils.isEmpty(content)) {
            contentTv.setText("");
        } else {
            contentTv.setText(content);
        }
        // The caller must pass account_money as a numeric string, for example "120.5". A missing
        // or non-numeric extra makes parseDouble throw, and initView fails. The balance is read
        // once, so later balance changes are not seen here.
        double balance = Double.parseDouble(money);
        withdrawTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming lets input such as " 50 " pass the empty check and parse as 50.
                String toWithdraw = withdrawMoneyEt.getText().toString().trim();
                if (TextUtils.isEmpty(toWithdraw)) {
                    showToast("请输入提现金额");
                    return;
                }
                double toMoney;
                try {
                    toMoney = Double.parseDouble(toWithdraw);
                } catch (NumberFormatException e) {
                    showToast("请输入正确的提现金额");
                    return;
                }
                // Checks run in order: empty, not a number, not above zero, above the balance.
                // With a balance of 100, input "100" passes, "100.01" is rejected as too much,
                // "-5" is rejected as not above zero, and "abc" is rejected at parsing.
                if (toMoney <= 0) {
                    showToast("请输入大于0的提现金额");
                    return;
                }
                if (toMoney > balance) {
                    showToast("可提现金额不足");
                    return;
                }


                // pay_type and aid are always sent as empty strings.
                params.put("pay_type", "");
                // The amount is sent in Double's string form, so typing 50 sends "50.0".
                params.put("money", toMoney + "");
                params.put("aid", "");
                // The password flag is fetched again here rather than read from UserStore.
                checkPayPassword();

            }
        });
    }

    private void checkPayPassword() {
        // bindUntilEvent(DESTROY) drops the response if the activity is destroyed first.
        ApiClient.getService().getDriverInfo()
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<DriverInfoBean>>() {
                    @Override
                    public void onResult(BaseResultBean<DriverInfoBean> bean) {
                        // Only code 1 continues the flow. With any other code, this method starts
                        // no screen and stores nothing.
                        if (1 == bean.getCode()) {
                            boolean hasPsd = bean.getData().isIsset_pay_password();
                            // The flag is cached as "1" or "0" for other screens.
                            UserStore.setPayPsd(hasPsd ? "1" : "0");
                            if (hasPsd) {
                                Intent intent = new Intent(context, CheckSafePsdActivity.class);
                                startActivityForResult(intent, 1001);
                            } else {
                                Intent intent = new Intent(context, SafePsdSetActivity.class);
                                startActivityForResult(intent, 1002);
                            }
                            // The deposit flag is only cached here; nothing in this flow reads it.
                            boolean hasDeposit = bean.getData().isHas_deposit();
                            UserStore.setDeposit(hasDeposit ? "1" : "0");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 400 moves the flow on. Any other result, such as a back press, ends the
        // attempt with nothing submitted, and the user must tap withdraw again.
        if (resultCode == 400) {
            if (requestCode == 1001) {
                if (data != null) {
                    // The password comes back in the second_psd extra. If that extra is absent,
                    // null is stored and the request is still sent.
                    String payPsd = data.getStringExtra("second_psd");
                    params.put("pay_password", payPsd);
                    submitWithdraw();
                }
            } else if (requestCode == 1002) {
                // After a new password has been set, the user is sent to the check screen so that
                // it is entered before submitting.
                Intent intent = new Intent(context, CheckSafePsdActivity.class);
                startActivityForResult(intent, 1001);
            }
        }
    }

    private void submitWithdraw() {
        // Sends the whole params map: type, pay_type, money, aid and pay_password.
        ApiClient.getService().applyWithdraw(params)
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean bean) {
                        if (1 == bean.getCode()) {
                            String msg = bean.getMsg();
                            // Shows the server's message, or "已提交" when it is empty.
                            WithdrawActivity.this.showToast(TextUtils.isEmpty(msg) ? "已提交" : msg);
                            // The analytics event is sent only for a successful submission, before
                            // the screen closes.
                            Analytics.send(EventType.WITHDRAW_APPLY);
                            WithdrawActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }
}
