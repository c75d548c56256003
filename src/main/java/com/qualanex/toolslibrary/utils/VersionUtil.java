/*
 * Both getters look up this app's own PackageInfo on every call and return an empty string if the
 * lookup fails.
 */
package com.qualanex.toolslibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.qualanex.toolslibrary.base.BaseApplication;

/**
 * The app's own version, from its manifest.
 */
public class VersionUtil {

    private static PackageInfo packageInfo() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Turns the checked exception into null so that both getters can fall back.
            return null;
        }
    }

    /**
     * The version code, as text.
     */
    public static String getVersion() {
        PackageInfo info = packageInfo();
        // The numeric versionCode as text, so 42 becomes "42".
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }
}
