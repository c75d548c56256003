package com.qualanex.xlty.stub.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * A driver the stub server keeps: login, profile, wallet amounts, location and car
 * authentication. Field names are the JSON keys of data/drivers.json.
 */
public class Driver {
    /** car_auth values, as DriverAuthActivity and MainActivity read CarTypeBean.auth. */
    public static final int AUTH_REFUSED = -1;
    public static final int AUTH_NONE = 0;
    public static final int AUTH_PASSED = 1;
    public static final int AUTH_REVIEWING = 2;

    int id;
    String mobile;
    String password;
    String username;
    String nickname;
    String avatar;
    String email;
    String invite_code;
    BigDecimal money;
    BigDecimal deposit;
    /** The payout account in DriverInfoBean.AccountBean's shape; null until one is saved. */
    Map<String, Object> account;
    Integer is_notice;
    String real_name;
    /** Null until a pay password is set. */
    String pay_password;
    Integer car_auth;
    /** What the driver submitted for car authentication, in CarTypeBean.AuthInfoBean's shape. */
    JsonObject auth_info;
    String lat;
    String lng;
    Integer prevtime;
    Integer logintime;
    String loginip;

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public synchronized String getNickname() {
        return nickname;
    }

    public synchronized String getAvatar() {
        return avatar;
    }

    /** Whether new-message reminders are on (is_notice 1; the profile answers 2 for off). */
    public synchronized boolean isNotice() {
        return is_notice == null || is_notice == 1;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public synchronized String getPassword() {
        return password;
    }

    /** Null until a pay password is set. */
    public synchronized String getPayPassword() {
        return pay_password;
    }

    public int getCarAuth() {
        return car_auth == null ? AUTH_NONE : car_auth;
    }

    /** What the driver submitted for car authentication, or null before the first submit. */
    public synchronized JsonObject getAuthInfo() {
        return auth_info == null ? null : auth_info.deepCopy();
    }

    public BigDecimal getMoney() {
        return money == null ? BigDecimal.ZERO : money;
    }

    public BigDecimal getDeposit() {
        return deposit == null ? BigDecimal.ZERO : deposit;
    }

    public synchronized Map<String, Object> getAccount() {
        return account == null ? null : new LinkedHashMap<>(account);
    }

    /** The profile in DriverInfoBean's JSON shape. */
    Map<String, Object> profile() {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("username", username);
        p.put("nickname", nickname);
        p.put("invite_code", invite_code);
        p.put("email", email);
        p.put("mobile", mobile);
        p.put("avatar", avatar);
        p.put("money", amount(getMoney()));
        p.put("is_notice", is_notice == null ? 1 : is_notice);
        p.put("lat", lat);
        p.put("lng", lng);
        p.put("prevtime", prevtime);
        p.put("logintime", logintime);
        p.put("loginip", loginip);
        p.put("isset_pay_password", pay_password != null);
        p.put("real_name", real_name);
        p.put("authentication", getCarAuth() == AUTH_PASSED ? 1 : 0);
        p.put("car_auth", getCarAuth());
        p.put("deposit", amount(getDeposit()));
        p.put("has_deposit", getDeposit().signum() > 0);
        p.put("account", account);
        return p;
    }

    /** LoginBean.userinfo: who logged in and the token to send from now on. */
    Map<String, Object> userinfo(String token) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", id);
        u.put("username", username);
        u.put("nickname", nickname);
        u.put("mobile", mobile);
        u.put("avatar", avatar);
        u.put("token", token);
        return u;
    }

    static String amount(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
