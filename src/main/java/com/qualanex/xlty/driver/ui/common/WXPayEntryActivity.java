package com.qualanex.xlty.driver.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qualanex.toolslibrary.analytics.Analytics;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives payment results from the SDK and reports them through Analytics.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // handleIntent is given the new intent directly. setIntent keeps getIntent() in step.
        wxApi.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 0, -1 and -2 match BaseResp.ErrCode ERR_OK, ERR_COMM and ERR_USER_CANCEL. Any other code
        // is not reported; the activity just finishes.
        switch (resp.errCode) {
            case 0:
                Analytics.sendCode("WEIXIN_PAY", 0);
                break;
            case -1:
                Analytics.sendCode("WEIXIN_PAY", -1);
                break;
            case -2:
                Analytics.sendCode("WEIXIN_PAY", -2);
                break;
        }
        finish();
    }
}
