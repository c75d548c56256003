package com.qualanex.xlty.stub.server;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * The logged-in driver's own profile: driver/profile (each field sent non-empty is saved) and
 * driver/changemobile (to a new mobile, with the "changemobile" code sent to it).
 */
final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static void register(StubServer server) {
        server.register("driver/profile", true, request -> {
            String notice = request.param("is_notice");
            // 1 turns new-message reminders on; off comes as -1 (or 2, as the profile reports it).
            if (!notice.isEmpty() && !notice.matches("1|2|-1")) {
                throw new Refusal("参数错误");
            }
            Driver driver = request.driver;
            synchronized (driver) {
                driver.avatar = given(request, "avatar", driver.avatar);
                driver.username = given(request, "username", driver.username);
                driver.nickname = given(request, "nickname", driver.nickname);
                driver.pay_password = given(request, "pay_password", driver.pay_password);
                if (!notice.isEmpty()) {
                    driver.is_notice = "1".equals(notice) ? 1 : 2;
                }
            }
            request.successMsg = "修改成功";
            return null;
        });

        server.register("driver/changemobile", true, request -> {
            String mobile = AccountEndpoints.mobile(request);
            synchronized (server.drivers()) {
                if (server.drivers().byMobile(mobile) != null) {
                    throw new Refusal("该手机号已注册");
                }
                server.smsCodes().use(mobile, "changemobile", request.param("captcha"));
                request.driver.mobile = mobile;
            }
            request.successMsg = "修改成功";
            return null;
        });
    }

    private static String given(Request request, String field, String current) {
        String value = request.param(field);
        return value.isEmpty() ? current : value;
    }
}
