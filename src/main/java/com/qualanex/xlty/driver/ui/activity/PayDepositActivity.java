/*
 * Screen for paying a deposit. On start it fetches the deposit amount and shows it, then the user
 * picks one of two payment channels and submits. submitPayment asks the server for payment
 * parameters for the chosen channel and hands them to the Alipay SDK or the WeChat SDK. The Alipay
 * result is read back on the main thread, and on success the screen closes with result code 400.
 * The WeChat request is only sent, and its outcome is not handled in this class. Server calls are
 * bound to DESTROY, so their replies stop once the screen is gone.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.DepositInfoBean;
import com.qualanex.xlty.driver.bean.PayResult;
import com.qualanex.xlty.driver.bean.PayResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PayDepositActivity extends BaseActivity {
    /**
     * The field name differs from the id: price_tv shows the deposit amount loaded from the
     * server.
     */
    @BindView(R.id.price_tv)
    TextView moneyTv;
    @BindView(R.id.zhi_cb)
    CheckBox zhiCb;
    @BindView(R.id.wx_cb)
    CheckBox wxCb;

    /**
     * The activity itself, used to create the WeChat API instance.
     */
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_deposit;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("缴纳保证金");
        // Called after binding, because the reply writes into moneyTv.
        loadDepositInfo();
    }

    @OnClick({R.id.zhi_pay_fl, R.id.wx_pay_fl, R.id.submit_deposit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhi_pay_fl:
                zhiCb.setChecked(true);
                wxCb.setChecked(false);
                break;
            case R.id.wx_pay_fl:
                zhiCb.setChecked(false);
                wxCb.setChecked(true);
                break;
            // Maps the selected box to payType "1" for zhiCb or "2" for wxCb, and does nothing
            // when neither is checked. If both were checked, "1" wins because zhiCb is tested
            // first.
            case R.id.submit_deposit_tv:
                if (zhiCb.isChecked()) {
                    submitPayment("1");
                } else if (wxCb.isChecked()) {
                    submitPayment("2");
                }
                break;
        }
    }

    private void loadDepositInfo() {
        // Sends an empty parameter map. The amount is shown only when the code is 1, data is
        // present and the deposit string is non-empty; otherwise the layout's text stays.
        ApiClient.getService()
                .getDepositInfo(new HashMap<>())
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<DepositInfoBean>>() {
                    @Override
                    public void onResult(BaseResultBean<DepositInfoBean> info) {
                        if (1 == info.getCode() && info.getData() != null) {
                            String deposit = info.getData().getDeposit();
                            if (!TextUtils.isEmpty(deposit)) {
                                moneyTv.setText(deposit);
                            }
                        }
                    }
                });
    }

    private void submitPayment(String payType) {
        // The reply carries the payment data for the requested channel; a code other than 1 leaves
        // the screen unchanged.
        ApiClient.getService()
                .payDeposit(payType)
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<PayResultBean>>() {
                    @Override
                    public void onResult(BaseResultBean<PayResultBean> info) {
                        if (1 == info.getCode()) {
                            // payType is captured from the enclosing call, so the branch taken
                            // matches the channel that was requested.
                            if ("1".equals(payType)) {
                                // 支付宝支付
                                if (info.getData() != null && !TextUtils.isEmpty(info.getData().getAlipay())) {
                                    String payInfo = info.getData().getAlipay();
                                    startAlipay(payInfo);
                                }
                            } else if ("2".equals(payType)) {
                                // The WeChat branch reads the nested wechat bean and starts
                                // payment only when it is present.
                                PayResultBean.WechatBean bean = info.getData().getWechat();
                                if (bean != null) {
                                    startWechatPay(bean);
                                }
                            }
                        }
                    }
                });
    }

    private void startAlipay(String payInfo) {
        // payV2 blocks until the SDK's payment flow returns, so it runs on the io scheduler, and
        // the result map is delivered on the main thread where toasts and finish can run.
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                PayTask alipay = new PayTask(PayDepositActivity.this);
                // 调起支付
                Map<String, String> result = alipay.payV2(payInfo, true);
                // Emits a single result map for the observer below.
                e.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Map<String, String>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Map<String, String> result) {
                // PayResult is built from the result map and supplies the status and result text
                // read below.
                PayResult payResult = new PayResult(result);
                String payResultStr = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" takes the success path: it toasts, sets result code 400 for
                // the caller and closes. Any other status shows the returned result text, or a
                // cancel message when that text is empty.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showToast("支付成功!");
                    PayDepositActivity.this.setResult(400);
                    PayDepositActivity.this.finish();
                } else {
                    if (!TextUtils.isEmpty(payResultStr)) {
                        ToastUtils.showToast(payResultStr);
                    } else {
                        ToastUtils.showToast("取消支付");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void startWechatPay(PayResultBean.WechatBean bean) {
        // Creates the API with no app id, then registers it with the appid from the server's bean.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp(bean.getAppid());
        // The PayReq fields are copied one by one from the server's bean. sendReq runs on a new
        // plain thread and its return value is ignored, so this method returns before the request
        // is sent.
        Runnable payRunnable = () -> {
            //调起微信支付
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.packageValue = bean.getPackageX();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.sign = bean.getSign();
            iwxapi.sendReq(req);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
