package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * Stand-in for the Weibo SDK's WbSdk (the served 11.x has none): keeps the app's AuthInfo.
 */
public class WbSdk {
    private static AuthInfo authInfo;

    /**
     * The context is ignored; the Weibo SDK's install uses it.
     */
    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
