package com.qualanex.xlty.driver.ui.activity;

import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Driver;

import java.util.Collections;

/**
 * What the password screens' tests share: a driver of their own, logged in as LoginActivity keeps
 * one (token and mobile).
 */
final class PayPasswords {

    private PayPasswords() {
    }

    /** A fresh driver with the login password, logged in, with the pay password set unless null. */
    static Driver loggedIn(String password, String payPassword) {
        Driver driver = TestServer.logIn(TestServer.get().drivers().byMobile(LoginFlow.registered(password)));
        UserStore.setPhone(driver.getMobile());
        if (payPassword != null) {
            ApiClient.getService().updateProfile(Collections.singletonMap("pay_password", payPassword)).blockingFirst();
        }
        return driver;
    }
}
