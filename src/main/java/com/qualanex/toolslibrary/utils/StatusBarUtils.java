/*
 * getStatusBarHeight reads the system dimension. initStatusBarStyle sets the bar colour and icon
 * tone, each only on the API level that supports it. apply builds on it and colours a view in the
 * layout to match.
 */
package com.qualanex.toolslibrary.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * The status bar: its height, its colour and the colour of its icons.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Paints the status bar with the given colour (on 5.0 and later) and asks for dark icons when
     * isDark is true (on 6.0 and later).
     */
    public static void initStatusBarStyle(Activity activity, boolean isDark, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Read first so that other system UI flags survive; only the light-status-bar bit is
            // set or cleared.
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(isDark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Gives the status bar and the screen's own top bar the same colour resource, with dark
     * icons on it.
     */
    public static void apply(Activity activity, int colorRes, int topViewId) {
        int color = ContextCompat.getColor(activity, colorRes);
        // Always asks for dark icons, so the colour should be a light one.
        initStatusBarStyle(activity, true, color);
        View topView = activity.findViewById(topViewId);
        // Null when the id isn't in the current layout, for example before setContentView; then
        // only the status bar changes.
        if (topView != null) {
            topView.setBackgroundColor(color);
        }
    }
}
