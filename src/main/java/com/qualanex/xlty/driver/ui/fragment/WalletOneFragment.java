/*
 * Shows the driver's balance, unfinished earnings and withdrawal note from the wallet endpoint,
 * and links to the account-detail list, the unfinished-profit page and the withdrawal screen.
 * initView binds the views, registers with EventBus, starts the load and wires the clicks, and
 * onDestroyView undoes the binding and the registration. A WITHDRAW_APPLY message event reloads
 * the figures. The loaded balance and note are kept in fields and handed to the withdrawal screen
 * as extras.
 */
package com.qualanex.xlty.driver.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.toolslibrary.event.MessageEvent;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.EventType;
import com.qualanex.xlty.driver.bean.MyWalletInfoBean;
import com.qualanex.xlty.driver.ui.activity.WithdrawActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletOneFragment extends BaseFragment {
    @BindView(R.id.account_money_tv)
    TextView accountMoneyTv;
    @BindView(R.id.check_account_tv)
    TextView checkAccountTv;
    @BindView(R.id.profit_incomplete_tv)
    TextView incompleteTv;
    @BindView(R.id.check_profit_tv)
    TextView checkProfitTv;
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;
    @BindView(R.id.content_tv)
    TextView contentTv;

    private Unbinder unbinder;

    /**
     * Null until the first successful load, so a withdraw tap before the response arrives sends
     * null extras.
     */
    private String accountMoney;
    private String withdrawDesc;


    private void loadWalletInfo() {
        ApiClient.getService().getMyWalletInfo()
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResultBean<MyWalletInfoBean>>() {
                    @Override
                    public void onResult(BaseResultBean<MyWalletInfoBean> result) {
                        // Only code 1 updates the screen; any other code leaves the previous
                        // figures. An empty balance or unfinished amount is shown as "0.00元".
                        if (1 == result.getCode()) {
                            accountMoney = result.getData().getMoney();
                            accountMoneyTv.setText(TextUtils.isEmpty(accountMoney) ? "0.00元" : accountMoney + "元");
                            String unfinishedMoney = result.getData().getMoney_unfinished();
                            incompleteTv.setText(!TextUtils.isEmpty(unfinishedMoney) ? unfinishedMoney + "元" : "0.00元");
                            withdrawDesc = result.getData().getWithdraw_desc();
                            contentTv.setText(TextUtils.isEmpty(withdrawDesc) ? "" : withdrawDesc);
                        }
                    }
                });

    }

    private void bindClickListeners() {
        checkAccountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFragment(AccountDetailFragment.class);
            }
        });

        checkProfitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFragment(UnfinishedProfitFragment.class);
            }
        });

        withdrawTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WithdrawActivity.class);
                intent.putExtra("account_money", accountMoney);
                intent.putExtra("content", withdrawDesc);
                // Type 1 marks a balance withdrawal; the deposit page sends the same extras with
                // type 2.
                intent.putExtra("withdraw_type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so events only reload while the bound
        // views exist.
        EventBus.getDefault().register(this);
        loadWalletInfo();
        bindClickListeners();
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets every bound view field to null, and a second unbind throws, so this must
        // run once per initView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_one;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (EventType.WITHDRAW_APPLY.equals(event.type)) {
            loadWalletInfo();
        }
    }
}
