/*
 * debug always uses the fixed tag; v uses the caller's tag and String.valueOf, so a null message
 * logs as "null".
 */
package com.qualanex.toolslibrary.utils;

import android.util.Log;

/**
 * Writes to the Android log, under the library's tag when none is given.
 */
public class LogUtils {
    private static final String TAG = "toolslibrary";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
