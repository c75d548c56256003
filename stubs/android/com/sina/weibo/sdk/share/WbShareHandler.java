package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * Stand-in for the Weibo SDK's WbShareHandler (the served 11.x has none). Weibo answers a share by
 * starting the sharing activity again with the result, which the activity hands to doResultIntent.
 * Weibo is never installed here, so each share is answered at once as failed.
 */
public class WbShareHandler {
    public static final String EXTRA_RESULT = "_weibo_resp_errcode";
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_CANCEL = 1;
    public static final int RESULT_FAIL = 2;

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    /**
     * The message and clientOnly are ignored. The SDK hands the message on to Weibo, while this
     * only restarts the activity with RESULT_FAIL.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        activity.startActivity(new Intent(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_RESULT, RESULT_FAIL));
    }

    /** Hands a result intent to the callback; an intent without one is left alone. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || !intent.hasExtra(EXTRA_RESULT)) {
            return;
        }
        int result = intent.getIntExtra(EXTRA_RESULT, RESULT_FAIL);
        if (result == RESULT_SUCCESS) {
            callback.onWbShareSuccess();
        } else if (result == RESULT_CANCEL) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
