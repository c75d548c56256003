/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the launching intent to
 * IWXAPI.handleIntent, which dispatches to onReq or onResp, and the activity finishes when the
 * intent is not handled. onResp maps the result code to a message resource. On success it reports
 * the login code or share result to Analytics, on any other code it shows a toast, and in every
 * case it then finishes.
 */
package com.qualanex.xlty.driver.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.analytics.Analytics;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    private IWXAPI wxApi;
    private WXEntryActivity self;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this call comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        self = this;
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        try {
            // handleIntent returns false when the intent carries nothing for the SDK. The catch
            // stops a NullPointerException raised during handling from crashing the activity.
            boolean handled = wxApi.handleIntent(getIntent(), this);
            if (!handled) {
                finish();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent");
        // setIntent makes getIntent return the new intent, which the next call reads.
        setIntent(intent);
        try {
            boolean handled = wxApi.handleIntent(getIntent(), this);
            if (!handled) {
                finish();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i(TAG, "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        // 0 never survives the switch, because every branch, including default, assigns a resource
        // id.
        int code = 0;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                code = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                code = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                code = R.string.errcode_deny;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                code = R.string.errcode_unsupported;
                break;
            default:
                // Unknown codes first show the raw number, then the generic unknown message
                // further down.
                ToastUtils.show("" + resp.errCode);
                code = R.string.errcode_unknown;
                break;
        }
        if (code == R.string.errcode_success) {
            try {
                // The cast succeeds only for an authorization response. Any other success type, or
                // a null state, throws and falls into the catch, which reports the result as a
                // share.
                SendAuth.Resp response = (SendAuth.Resp) resp;
                // Only responses carrying the state "login_state" forward their authorization
                // code.
                if (response.state.equals("login_state")) {

                    Analytics.sendText("WEIXIN_LOGIN", response.code);
                }
            } catch (Exception e) {
                Analytics.sendCode("WEIXIN_SHARE", resp.errCode);
            }
        } else {
            ToastUtils.show(code);
        }
        finish();
    }


}
