/*
 * Shared setup for the password screens' tests: a new registered driver is logged in on the stub
 * server, and the device keeps that driver's mobile. loggedIn can also set a pay password through
 * the API before any screen opens, and changedAfterMatching replays a fixed sequence of entries
 * and taps. Both work on the driver object the server holds, so callers assert on its stored
 * passwords.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.app.Activity;

import com.qsystem.xianglongtuoyundriver.R;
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

    /**
     * Only static helpers, so no instance is ever made.
     */
    private PayPasswords() {
    }

    /** A fresh driver with the login password, logged in, with the pay password set unless null. */
    static Driver loggedIn(String password, String payPassword) {
        // registered(password) yields a new driver's mobile, and the server's own Driver is
        // returned so tests can read its stored passwords directly.
        Driver driver = TestServer.logIn(TestServer.get().drivers().byMobile(LoginFlow.registered(password)));
        // The mobile is also kept in UserStore, where the password screens read it, for example to
        // pass it to a forgot screen.
        UserStore.setPhone(driver.getMobile());
        if (payPassword != null) {
            // blockingFirst waits for the server's answer, so the pay password is stored before
            // any screen opens.
            ApiClient.getService().updateProfile(Collections.singletonMap("pay_password", payPassword)).blockingFirst();
        }
        return driver;
    }

    /**
     * On a pay password screen: two matching entries, the confirmation changed and save tapped; then
     * the confirmation matching again, back, another first entry and save tapped once more.
     */
    static void changedAfterMatching(Activity screen, String first, String other, String changed) {
        LoginFlow.type(screen, R.id.firstPasswordEt, first);
        LoginFlow.type(screen, R.id.secondPasswordEt, first);
        LoginFlow.type(screen, R.id.secondPasswordEt, other);
        LoginFlow.click(screen, R.id.save_tv);
        LoginFlow.type(screen, R.id.secondPasswordEt, first);
        screen.onBackPressed();
        LoginFlow.type(screen, R.id.firstPasswordEt, changed);
        LoginFlow.click(screen, R.id.save_tv);
        // Settling lets the last save's asynchronous work finish, so the caller's assertion sees
        // its outcome.
        LoginFlow.settle();
    }
}
