/*
 * Edits the driver's payout account. loadAccount fills four fields and payType from the profile
 * when it holds an account, and saveAccount sends them back under the profile's own keys. Both
 * requests are bound to DESTROY. payType is the only value the screen doesn't edit; it is carried
 * from the load to the save.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.DriverInfoBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The payout account: shows the one the profile holds (driver/getProfile) and saves a new one
 * (driver/saveAccount) under the profile's field names.
 */
public class BankCardActivity extends BaseActivity {
    private EditText nameEt;
    private EditText accountEt;
    private EditText bankEt;
    private EditText bankNameEt;
    /**
     * The pay_type the profile reported, sent back unchanged on save; it stays "" when there is no
     * account or no type, and the save then posts an empty pay_type.
     */
    private String payType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initView() {
        setTopTitle("我的银行卡");
        nameEt = findViewById(R.id.account_name_et);
        accountEt = findViewById(R.id.account_et);
        bankEt = findViewById(R.id.bank_et);
        bankNameEt = findViewById(R.id.bank_name_et);
        // The save button is live at once, before loadAccount answers, so an early save posts an
        // empty payType.
        findViewById(R.id.save_account_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAccount();
            }
        });
        // Called last, after the fields are bound, because onResult writes into them.
        loadAccount();
    }

    private void loadAccount() {
        ApiClient.getService().getDriverInfo()
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<DriverInfoBean>>(this) {
                    @Override
                    public void onResult(BaseResultBean<DriverInfoBean> result) {
                        DriverInfoBean.AccountBean account = result.getData().getAccount();
                        // With no account on the profile, the fields stay empty for a first entry
                        // and payType keeps "".
                        if (account != null) {
                            nameEt.setText(account.getName());
                            accountEt.setText(account.getAccount());
                            bankEt.setText(account.getBank());
                            bankNameEt.setText(account.getBank_name());
                            // A non-null type is stored in its string form, e.g. 2 becomes "2", to
                            // fit the string map of the save.
                            payType = account.getPay_type() == null ? "" : String.valueOf(account.getPay_type());
                        }
                    }
                });
    }

    private void saveAccount() {
        String name = nameEt.getText().toString().trim();
        String account = accountEt.getText().toString().trim();
        String bank = bankEt.getText().toString().trim();
        // Values are trimmed first, so a field of only spaces counts as empty; the bank branch
        // name is the one optional field and may be posted as "".
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(account) || TextUtils.isEmpty(bank)) {
            showToast("请填写持卡人、卡号和银行");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pay_type", payType);
        map.put("name", name);
        map.put("account", account);
        map.put("bank", bank);
        map.put("bank_name", bankNameEt.getText().toString().trim());
        // The reply carries no data, so the no-data transformer is used and the observer reads
        // only the message.
        ApiClient.getService().saveAccount(map)
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>(this) {
                    @Override
                    public void onResult(BaseResultBean result) {
                        // The server's message is shown when it has one, otherwise a fixed success
                        // text; the screen then closes without a result for the caller.
                        showToast(TextUtils.isEmpty(result.getMsg()) ? "保存成功" : result.getMsg());
                        finish();
                    }
                });
    }
}
