/*
 * Each permission is mapped to a short Chinese label, repeated labels are dropped, and the rest
 * are joined with 、 into one of two fixed sentences. getDeniedMessage takes the array form and
 * getRationale takes the list form; both go through names.
 */
package com.qualanex.toolslibrary.utils;

import android.Manifest;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Names permissions in words the user knows.
 */
public class PermissionUtils {

    private static String nameOf(String permission) {
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "定位";
            case Manifest.permission.READ_PHONE_STATE:
                return "读取手机状态";
            case Manifest.permission.CALL_PHONE:
                return "拨打电话";
            case Manifest.permission.CAMERA:
                return "相机";
            default:
                // A permission without a label is shown by its full manifest name.
                return permission;
        }
    }

    private static String names(List<String> permissions) {
        // Keeps first-seen order and drops repeats, so read and write storage together give 存储
        // only once.
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            names.add(nameOf(permission));
        }
        return String.join("、", names);
    }

    /**
     * E.g. "存储、定位权限未开启," for the denied storage and location permissions.
     */
    public static String getDeniedMessage(String[] permissions) {
        return names(Arrays.asList(permissions)) + "权限未开启,";
    }

    /**
     * Asks the user to grant the permissions in the system settings.
     */
    public static String getRationale(List<String> permissions) {
        // For example, [CAMERA, CALL_PHONE] gives 需要相机、拨打电话权限才能正常使用,请在设置中开启.
        return "需要" + names(permissions) + "权限才能正常使用,请在设置中开启";
    }
}
