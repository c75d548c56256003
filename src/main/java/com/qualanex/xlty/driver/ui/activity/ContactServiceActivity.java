/*
 * Shows the customer service phone number and service hours and lets the driver dial that number.
 * initView binds the views and starts loadServiceInfo, whose response fills the two text views.
 * The confirm button later reads the number back from the phone view, so dialing depends on what
 * that response wrote there.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.internal.LinkedTreeMap;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 联系客服
 */

public class ContactServiceActivity extends BaseActivity {

    private Context context;
    @BindView(R.id.service_phone_tv)
    TextView phoneTv;
    @BindView(R.id.service_time_tv)
    TextView timeTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_service;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("联系客服");

        //加载数据
        loadServiceInfo();
    }

    /**
     * 加载客服电话和服务时间
     */
    private void loadServiceInfo() {
        // The subscription is tied to the activity lifecycle and disposed on DESTROY, so the
        // callbacks below do not touch the views of a destroyed screen.
        ApiClient.getService().getServiceInfo().compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean resultBean) {
                        // When no data type is given, Gson parses a JSON object into a
                        // LinkedTreeMap, so the values are read here by their JSON keys.
                        LinkedTreeMap resultMap = (LinkedTreeMap) resultBean.getData();
                        String phone = resultMap.get("service_tel").toString();
                        String time = resultMap.get("time_range").toString();

                        // An empty phone shows the 暂无电话 placeholder, which onViewClicked treats as
                        // no number; a time of 9:00-18:00 becomes （服务时间：9:00-18:00）, and an empty
                        // time leaves the line blank.
                        phoneTv.setText(TextUtils.isEmpty(phone) ? "暂无电话" : phone);
                        timeTv.setText(TextUtils.isEmpty(time) ? "" : "（服务时间：" + time + "）");

                    }

                    @Override
                    public void onError(Throwable e) {
                        // ExceptionHandle turns the error into a message string, which is shown as
                        // a toast; the two text views are not changed.
                        String errorMsg = ExceptionHandle.handleException(e).message;
                        showToast(errorMsg);
                    }
                });
    }

    @OnClick(R.id.confirm_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                // The number is read back from the displayed text, so it is whatever
                // loadServiceInfo last set. Blank text, including whitespace only, or the 暂无电话
                // placeholder stops here with a toast.
                String phone = phoneTv.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || "暂无电话".equals(phone)) {
                    showToast("暂无电话号码");
                    return;
                }

                // ACTION_DIAL only opens the dialer with the number filled in, so no call starts
                // without the user; for example, the text 12345 gives the URI tel:12345.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
}
