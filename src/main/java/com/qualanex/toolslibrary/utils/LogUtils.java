package com.qualanex.toolslibrary.utils;

import android.util.Log;

/**
 * Verbose logging under a tag.
 */
public class LogUtils {

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
