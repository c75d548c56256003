package com.qualanex.xlty.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * The stub server's account paths: the mobile check, SMS codes (sms/send, sms/check),
 * registration, login by SMS code, and the agreements of data/agreements.json.
 */
final class AccountEndpoints {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Events whose code goes to a mobile not registered yet; the others need a registered one. */
    private static final Set<String> NEW_MOBILE_EVENTS = Set.of("register", "changemobile");

    private AccountEndpoints() {
    }

    /** agreements: by name, each in AgreementNoticeBean's shape ({title, content}). */
    static void register(StubServer server, Map<String, Map<String, String>> agreements) {
        // CheckRegisterBean: code 1 for a registered mobile, 0 for a new one.
        server.register("driver/checkMobile", false, request -> {
            boolean registered = server.drivers().byMobile(mobile(request)) != null;
            if (!registered) {
                request.successMsg = "该手机号尚未注册";
            }
            return Map.of("code", registered ? 1 : 0);
        });

        server.register("sms/send", false, request -> {
            String mobile = mobile(request);
            String event = request.param("event");
            if (event.isEmpty()) {
                throw new Refusal("短信事件不能为空");
            }
            boolean registered = server.drivers().byMobile(mobile) != null;
            if (NEW_MOBILE_EVENTS.contains(event) == registered) {
                throw new Refusal(registered ? "该手机号已注册" : "该手机号尚未注册");
            }
            server.smsCodes().send(mobile, event);
            request.successMsg = "发送成功";
            return null;
        });

        // Checks the code ("captcha") without spending it: registration sends it again.
        server.register("sms/check", false, request -> {
            server.smsCodes().check(mobile(request), request.param("event"), request.param("captcha"));
            return null;
        });

        // Adds the driver (the mobile is the user name) once the "register" code is right.
        server.register("driver/register", false, request -> {
            String mobile = mobile(request);
            String password = request.param("password");
            if (password.isEmpty()) {
                throw new Refusal("请输入密码");
            }
            server.smsCodes().use(mobile, "register", request.param("code"));
            Driver driver = server.drivers().register(mobile, password, request.param("nickname"));
            if (driver == null) {
                throw new Refusal("该手机号已注册");
            }
            request.successMsg = "注册成功";
            return Map.of("id", driver.id, "mobile", mobile);
        });

        // Login by the "mobilelogin" code ("captcha"). Answers LoginBean with a fresh token.
        server.register("driver/mobilelogin", false, request -> {
            String mobile = mobile(request);
            Driver driver = registered(server, mobile);
            server.smsCodes().use(mobile, "mobilelogin", request.param("captcha"));
            return logIn(server, driver, request);
        });

        server.register("article/getArtisanDetailByName", false, request -> {
            Map<String, String> agreement = agreements.get(request.param("name"));
            if (agreement == null) {
                throw new Refusal("内容不存在");
            }
            return agreement;
        });
    }

    /** LoginBean for the driver, whose login time and address are recorded, with a fresh token. */
    static Map<String, Object> logIn(StubServer server, Driver driver, Request request) {
        synchronized (driver) {
            driver.prevtime = driver.logintime;
            driver.logintime = (int) (System.currentTimeMillis() / 1000);
            driver.loginip = request.remoteIp;
        }
        request.successMsg = "登录成功";
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("userinfo", driver.userinfo(server.tokens().issue(driver)));
        return login;
    }

    /** The driver registered with the mobile; refuses an unknown mobile. */
    static Driver registered(StubServer server, String mobile) {
        Driver driver = server.drivers().byMobile(mobile);
        if (driver == null) {
            throw new Refusal("该手机号尚未注册");
        }
        return driver;
    }

    static String mobile(Request request) {
        String mobile = request.param("mobile");
        if (mobile.isEmpty()) {
            throw new Refusal("请输入手机号");
        }
        if (!MOBILE.matcher(mobile).matches()) {
            throw new Refusal("手机号格式不正确");
        }
        return mobile;
    }
}
