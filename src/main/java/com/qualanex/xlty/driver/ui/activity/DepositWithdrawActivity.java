/*
 * Runs the deposit withdrawal: the amount comes in as the account_money extra, and requestParams
 * collects the request fields step by step. A tap on the withdraw button adds the amount and calls
 * checkPayPassword, which opens the password check screen when a pay password is set, or the
 * password setup screen when it is not. onActivityResult then adds the entered password and calls
 * submitWithdraw, so the request is only sent after the check screen returns.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
 * 申请提现
 */

public class DepositWithdrawActivity extends BaseActivity {
    private Context context;
    @BindView(R.id.withdraw_money_tv)
    TextView withdrawMoneyTv;
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;
    @BindView(R.id.content_tv)
    TextView contentTv;

    //参数
    private Map<String, String> requestParams = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_withdraw;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("提取保证金");

        //提现金额
        String accountMoney = getIntent().getStringExtra("account_money");

        requestParams.put("type", "2");
        withdrawMoneyTv.setText(TextUtils.isEmpty(accountMoney) ? "" : accountMoney);
        contentTv.setVisibility(View.GONE);

        withdrawTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an amount, no request fields are filled and no password screen opens.
                if (TextUtils.isEmpty(accountMoney)) {
                    showToast("有问题");
                    return;
                }
                requestParams.put("pay_type", "");
                requestParams.put("money", "" + accountMoney);
                requestParams.put("aid", "");

                checkPayPassword();
            }
        });
    }

    /**
     * 检测是否设置了支付密码
     */
    private void checkPayPassword() {
        ApiClient.getService().getDriverInfo()
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<DriverInfoBean>>() {
                    @Override
                    public void onResult(BaseResultBean<DriverInfoBean> resultBean) {
                        // Only code 1 acts; any other code ends this callback without opening a
                        // screen or changing UserStore.
                        if (1 == resultBean.getCode()) {
                            boolean isPayPsdIsset = resultBean.getData().isIsset_pay_password();
                            // The pay password flag and the deposit flag from the same response
                            // are stored in UserStore as the strings 1 or 0.
                            UserStore.setPayPsd(isPayPsdIsset ? "1" : "0");
                            if (isPayPsdIsset) {
                                //跳转验证支付密码
                                Intent intent = new Intent(context, CheckSafePsdActivity.class);
                                startActivityForResult(intent, 1001);
                            } else {
                                //跳转设置支付密码
                                Intent intent = new Intent(context, SafePsdSetActivity.class);
                                startActivityForResult(intent, 1002);
                            }
                            UserStore.setDeposit(resultBean.getData().isHas_deposit() ? "1" : "0");
                        }
                    }
                });
    }

    /**
     * 提交提现
     */
    private void submitWithdraw() {
        ApiClient.getService().applyWithdraw(requestParams)
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean resultBean) {
                        // On code 1 the server message is shown, or 已提交 when it is empty, the
                        // analytics event is sent and the screen closes; other codes keep it open.
                        if (1 == resultBean.getCode()) {
                            String msg = resultBean.getMsg();
                            showToast(TextUtils.isEmpty(msg) ? "已提交" : msg);
                            Analytics.send(EventType.WITHDRAW_APPLY);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 400 is acted on; any other result, such as the user backing out, leaves
        // requestParams without a password and sends nothing.
        if (resultCode == 400) {
            //验证支付密码返回
            if (requestCode == 1001) {
                if (data != null) {
                    //提交支付
                    String password = data.getStringExtra("second_psd");
                    // The password comes from the second_psd extra of the result and is the last
                    // field added before the request goes out.
                    requestParams.put("pay_password", password);
                    submitWithdraw();
                }
            } else if (requestCode == 1002) {
                Intent intent = new Intent(context, CheckSafePsdActivity.class);
                startActivityForResult(intent, 1001);
            }
        }
    }
}
