/*
 * Shows the driver's deposit state: a flag read from UserStore picks either the no-deposit panel
 * with a pay button or the deposit panel with the amount and a withdraw button. The amount and
 * withdrawal note come from the wallet endpoint, are kept in fields and are passed to the
 * deposit-withdraw screen with withdraw_type 2. With no event subscription, the amount refreshes
 * only when the view is created again.
 */
package com.qualanex.xlty.driver.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.MyWalletInfoBean;
import com.qualanex.xlty.driver.ui.activity.DepositWithdrawActivity;
import com.qualanex.xlty.driver.ui.activity.PayDepositActivity;
import com.qualanex.xlty.driver.util.UserStore;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class WalletTwoFragment extends BaseFragment {
    @BindView(R.id.no_deposit_ll)
    LinearLayout noDepositLl;
    @BindView(R.id.pay_deposit_tv)
    TextView payDepositTv;
    @BindView(R.id.deposit_ll)
    LinearLayout depositLl;
    @BindView(R.id.deposit_tv)
    TextView depositTv;
    @BindView(R.id.withdraw_deposit_tv)
    TextView withdrawDepositTv;

    private Unbinder unbinder;

    private String deposit;
    private String withdrawDesc;


    private void loadWalletInfo() {
        ApiClient.getService().getMyWalletInfo()
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResultBean<MyWalletInfoBean>>() {
                    @Override
                    public void onResult(BaseResultBean<MyWalletInfoBean> result) {
                        // Only code 1 updates the amount and note; an empty deposit is shown as
                        // "0.00元".
                        if (1 == result.getCode()) {
                            deposit = result.getData().getDeposit();
                            depositTv.setText(TextUtils.isEmpty(deposit) ? "0.00" + "元" : deposit + "元");
                            withdrawDesc = result.getData().getWithdraw_desc();
                        }
                    }
                });
    }


    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this, rootView);
        loadWalletInfo();
        // The visible panel is chosen from the stored flag, not from the response, so it is set at
        // once while the request is still running; any value other than "1", null included, shows
        // the no-deposit panel.
        if ("1".equals(UserStore.getDeposit())) {
            noDepositLl.setVisibility(View.GONE);
            depositLl.setVisibility(View.VISIBLE);
        } else {
            noDepositLl.setVisibility(View.VISIBLE);
            depositLl.setVisibility(View.GONE);

        }

        payDepositTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PayDepositActivity.class);
                startActivity(intent);
            }
        });

        withdrawDepositTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DepositWithdrawActivity.class);
                // deposit and withdrawDesc stay null until the load succeeds, so an early tap
                // sends null extras.
                intent.putExtra("account_money", deposit);
                intent.putExtra("content", withdrawDesc);
                intent.putExtra("withdraw_type", 2);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbind before super clears the bound fields; it may run only once per bind.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_two;
    }
}
