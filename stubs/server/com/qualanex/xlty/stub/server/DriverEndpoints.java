package com.qualanex.xlty.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * The stub server's driver paths (ApiService's driver/...).
 */
final class DriverEndpoints {
    private DriverEndpoints() {
    }

    static void register(StubServer server) {
        // Password login: account is the mobile. Answers LoginBean with a fresh token.
        server.register("driver/login", false, request -> {
            String mobile = request.param("account");
            String password = request.param("password");
            if (mobile.isEmpty()) {
                throw new Refusal("请输入手机号");
            }
            if (password.isEmpty()) {
                throw new Refusal("请输入密码");
            }
            Driver driver = AccountEndpoints.registered(server, mobile);
            synchronized (driver) {
                if (!password.equals(driver.password)) {
                    throw new Refusal("密码错误");
                }
            }
            return AccountEndpoints.logIn(server, driver, request);
        });

        // DriverInfoBean of the logged-in driver.
        server.register("driver/getProfile", true, request -> {
            synchronized (request.driver) {
                return request.driver.profile();
            }
        });

        // CarTypeBean: the auth state, what was submitted (none until then) and the groups to
        // choose from.
        server.register("driver/carAuthInfo", true, request -> {
            Map<String, Object> info = new LinkedHashMap<>();
            synchronized (request.driver) {
                info.put("auth", request.driver.getCarAuth());
                info.put("auth_info", request.driver.auth_info == null ? null : request.driver.auth_info.deepCopy());
            }
            info.put("category", server.carCategories());
            return info;
        });

        // Stores where the driver is.
        server.register("driver/transfer", true, request -> {
            String lat = request.param("latitude");
            String lng = request.param("longitude");
            if (!inRange(lat, 90) || !inRange(lng, 180)) {
                throw new Refusal("定位信息无效");
            }
            synchronized (request.driver) {
                request.driver.lat = lat;
                request.driver.lng = lng;
            }
            return null;
        });
    }

    private static boolean inRange(String number, double limit) {
        try {
            double value = Double.parseDouble(number);
            return !Double.isNaN(value) && Math.abs(value) <= limit;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
