/*
 * Uses BaseApplication's context, so no Activity is needed; each copy replaces whatever primary
 * clip was there before.
 */
package com.qualanex.toolslibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.qualanex.toolslibrary.base.BaseApplication;

/**
 * The system clipboard.
 */
public class ClipboardUtils {

    /**
     * Puts the text on the clipboard as plain text.
     */
    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }
}
