/*
 * All three entry points end in showToast, which skips null or empty text.
 */
package com.qualanex.toolslibrary.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.qualanex.toolslibrary.base.BaseApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context lets a toast be shown without an Activity.
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        showToast(msg);
    }

    /**
     * Shows a string resource.
     */
    public static void show(int resId) {
        // An unknown id makes getString throw Resources.NotFoundException.
        showToast(BaseApplication.getContext().getString(resId));
    }
}
