/*
 * Receives WeChat payment results through IWXAPI.handleIntent, in onCreate on first launch and in
 * onNewIntent when the activity is reused. It forwards the success, generic-error and user-cancel
 * codes to Analytics under "WEIXIN_PAY", then finishes.
 */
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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The return value of handleIntent is not checked here, so the activity finishes only from
        // onResp.
        wxApi.handleIntent(getIntent(), this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent being handled, though handleIntent is passed the
        // argument directly.
        setIntent(intent);
        wxApi.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Any other code is not reported; the activity just finishes.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Analytics.sendCode("WEIXIN_PAY", BaseResp.ErrCode.ERR_OK);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Analytics.sendCode("WEIXIN_PAY", BaseResp.ErrCode.ERR_COMM);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Analytics.sendCode("WEIXIN_PAY", BaseResp.ErrCode.ERR_USER_CANCEL);
                break;
        }
        finish();
    }
}
