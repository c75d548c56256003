/*
 * Writes debug log lines, using the app's own tag when the given one is null or empty.
 */
package com.qualanex.xlty.driver.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * Debug logging under the app's tag, or the given one.
 */
public class Logger {
    private static final String TAG = "xlty";

    public static void debug(String tag, String msg) {
        // A null message is logged as the text "null".
        Log.d(TextUtils.isEmpty(tag) ? TAG : tag, String.valueOf(msg));
    }
}
