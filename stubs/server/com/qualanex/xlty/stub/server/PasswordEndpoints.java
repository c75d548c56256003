package com.qualanex.xlty.stub.server;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * The stub server's password paths: the pay password (set through driver/profile in
 * ProfileEndpoints, checked, reset with the "resetpwd" SMS code) and the login password
 * (driver/modifyPwd; reset with the "resetpwd" code by driver/resetpwd).
 */
final class PasswordEndpoints {
    private PasswordEndpoints() {
    }

    static void register(StubServer server) {
        server.register("driver/checkPayPassword", true, request -> {
            synchronized (request.driver) {
                if (request.driver.pay_password == null) {
                    throw new Refusal("请先设置二级密码");
                }
                if (!request.driver.pay_password.equals(request.param("pay_password"))) {
                    throw new Refusal("二级密码错误");
                }
            }
            return null;
        });

        // A new pay password for the "resetpwd" code sent to the driver's mobile; the code is spent.
        server.register("driver/resetPayPwd", true, request -> {
            String payPassword = request.param("new_pwd");
            if (payPassword.isEmpty()) {
                throw new Refusal("请输入新的二级密码");
            }
            server.smsCodes().use(request.driver.mobile, "resetpwd", request.param("code"));
            synchronized (request.driver) {
                request.driver.pay_password = payPassword;
            }
            request.successMsg = "重置成功";
            return null;
        });

        // A new login password for the "resetpwd" code sent to the mobile; the code is spent.
        server.register("driver/resetpwd", false, request -> {
            String mobile = AccountEndpoints.mobile(request);
            String password = request.param("password");
            if (password.isEmpty()) {
                throw new Refusal("请输入密码");
            }
            Driver driver = AccountEndpoints.registered(server, mobile);
            server.smsCodes().use(mobile, "resetpwd", request.param("captcha"));
            synchronized (driver) {
                driver.password = password;
            }
            request.successMsg = "重置成功";
            return null;
        });

        // The login password, fields "old" and "new".
        server.register("driver/modifyPwd", true, request -> {
            String newPassword = request.param("new");
            if (newPassword.isEmpty()) {
                throw new Refusal("请输入新密码");
            }
            synchronized (request.driver) {
                if (!request.driver.password.equals(request.param("old"))) {
                    throw new Refusal("旧密码错误");
                }
                request.driver.password = newPassword;
            }
            request.successMsg = "修改成功";
            return null;
        });
    }
}
