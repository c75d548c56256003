/*
 * Keeps the driver's session and profile flags and this device's settings as strings in one
 * SharedPreferences file. Every read and write goes through prefs, get and put; a missing key
 * reads as "". Driver keys carry the "user." prefix, which is how clear tells them apart from
 * device keys.
 */
package com.qualanex.xlty.driver.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qualanex.toolslibrary.base.BaseApplication;
import com.qualanex.xlty.driver.bean.RegionsBean;
import com.qualanex.xlty.driver.ui.activity.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * What the app keeps about its driver and this device, in SharedPreferences. Flags are stored as
 * the strings "1" and "0". clear() forgets the driver and keeps the device's own settings (the
 * privacy consent and the last position).
 */
public class UserStore {
    private static final String PREFS = "user_store";
    /**
     * Keys with this prefix are removed by clear; a new driver key must use it, and a device key
     * must not.
     */
    private static final String USER_PREFIX = "user.";

    private static final String TOKEN = USER_PREFIX + "token";
    private static final String NAME = USER_PREFIX + "name";
    private static final String PHONE = USER_PREFIX + "phone";
    private static final String AVATAR = USER_PREFIX + "avatar";
    private static final String PAY_PSD = USER_PREFIX + "pay_psd";
    private static final String DEPOSIT = USER_PREFIX + "deposit";
    /**
     * The device keys from here down have no prefix, so they survive clear.
     */
    private static final String FIRST_START = "first_start";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String CITY_ID = "city_id";
    private static final String CITY_NAME = "city_name";

    /**
     * Fetched again on every call; apply updates the in-memory values at once and writes the file
     * in the background.
     */
    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        // A missing key reads as "", never null, so callers test for emptiness.
        return prefs().getString(key, "");
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    //region the driver
    public static String getToken() {
        return get(TOKEN);
    }

    public static void setToken(String token) {
        put(TOKEN, token);
    }

    public static boolean isLoggedIn() {
        // Logged in just means a token is stored; no expiry is checked here.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * True when logged in; otherwise opens the login screen and returns false.
     */
    public static boolean requireLogin(Context context) {
        if (isLoggedIn()) {
            return true;
        }
        // No intent flags are added, so the context is expected to be an Activity.
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    public static void setName(String name) {
        put(NAME, name);
    }

    public static String getPhone() {
        return get(PHONE);
    }

    public static void setPhone(String phone) {
        put(PHONE, phone);
    }

    public static void setAvatar(String avatar) {
        put(AVATAR, avatar);
    }

    /**
     * Whether a pay password is set: "1", "0", or "" when not known yet.
     */
    public static String getPayPasswordSet() {
        return get(PAY_PSD);
    }

    public static void setPayPasswordSet(String set) {
        put(PAY_PSD, set);
    }

    /**
     * Writes the same key as setPayPasswordSet.
     */
    public static void setPayPsd(String set) {
        put(PAY_PSD, set);
    }

    /**
     * Whether the deposit is paid: "1" or "0".
     */
    public static String getDeposit() {
        return get(DEPOSIT);
    }

    public static void setDeposit(String deposit) {
        put(DEPOSIT, deposit);
    }

    /**
     * Forgets the driver (token, profile and flags).
     */
    public static void clear() {
        // All removals go through one editor and land in one apply, e.g. user.token and user.phone
        // go, while latitude and first_start stay.
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : prefs().getAll().keySet()) {
            if (key.startsWith(USER_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
    //endregion

    //region this device
    /**
     * "1" once the privacy policy has been agreed to.
     */
    public static String getFirstStart() {
        return get(FIRST_START);
    }

    public static void setFirstStart(String firstStart) {
        put(FIRST_START, firstStart);
    }

    /**
     * Whether the user has agreed to the privacy policy.
     */
    public static boolean isAllowed() {
        // Only the exact value "1" counts; "" on a first launch and "0" both mean not agreed.
        return "1".equals(getFirstStart());
    }

    public static String getLatitude() {
        return get(LATITUDE);
    }

    public static String getLongitude() {
        return get(LONGITUDE);
    }

    public static void setLocation(String latitude, String longitude) {
        // Both coordinates go in one edit, so they are saved together.
        prefs().edit().putString(LATITUDE, latitude).putString(LONGITUDE, longitude).apply();
    }

    public static void setCityLocation(RegionsBean region) {
        // The id is stored as text; the city keys have no prefix and survive clear.
        prefs().edit().putString(CITY_ID, String.valueOf(region.getId()))
                .putString(CITY_NAME, region.getName()).apply();
    }
    //endregion

    //region text helpers
    /**
     * Metres as kilometres with one decimal, e.g. 12345 gives "12.3km".
     */
    public static String formatDistance(double meters) {
        // Locale.US keeps a dot as the decimal mark whatever the device language, e.g. 500 gives
        // "0.5km".
        return String.format(Locale.US, "%.1fkm", meters / 1000);
    }

    /**
     * Wraps an HTML fragment in a page that fits the screen width, images included.
     */
    public static String wrapHtml(String content) {
        // The content is inserted as is, without escaping, so it must already be HTML.
        return "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + content + "</body></html>";
    }

    /**
     * The text of an asset file, or "" when it can't be read.
     */
    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded as UTF-8 once at the end, so a character split across two
            // 4096-byte reads stays intact.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A missing asset and a failed read both give "".
            return "";
        }
    }
    //endregion
}
