/*
 * Tests password login. The shared helper types a registered mobile, moves to the password step
 * once the server accepts it, and returns the screen. The first test logs in, then checks the
 * stored token, phone and push alias, and that an earlier login screen is closed too. The second
 * test walks through the local refusals (unticked agreement, empty mobile, short mobile) that must
 * send nothing, then a wrong password that leaves nobody logged in.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.loginScreen;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.registered;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.settle;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.toast;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Driver;
import com.qualanex.xlty.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Logging in with mobile and password: the mobile check, then the password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** A registered mobile moves on to the password step; returns the screen there. */
    static LoginActivity atPasswordStep(String mobile) {
        // Used by ForgetPsdActivityTest as well, after a password reset, so it must start from a
        // fresh login screen.
        LoginActivity login = loginScreen(mobile);
        click(login, R.id.next_tv);
        // The mobile check goes to the server, so the test waits for the password section to
        // become visible instead of asserting at once.
        TestServer.waitFor(() -> login.findViewById(R.id.second_ll).getVisibility() == View.VISIBLE);
        return login;
    }

    @Test
    public void passwordLoginKeepsTheDriverAndClosesTheLoginScreens() {
        StubServer server = TestServer.get();
        String mobile = registered("secret1");
        Driver driver = server.drivers().byMobile(mobile);
        // A second login screen is opened first, so the test can show that a successful login
        // closes every open login screen, not just the one used.
        LoginActivity earlier = Robolectric.buildActivity(LoginActivity.class).setup().get();

        LoginActivity login = atPasswordStep(mobile);
        assertEquals(View.GONE, login.findViewById(R.id.first_ll).getVisibility());
        type(login, R.id.input_password_et, "secret1");
        click(login, R.id.confirm_tv);
        TestServer.waitFor(login::isFinishing);

        assertEquals("登录成功", toast());
        // The token stored on the device must resolve on the server to the very same driver
        // object.
        assertSame(driver, server.tokens().driverOf(UserStore.getToken(), server.drivers()));
        assertEquals(mobile, UserStore.getPhone());
        assertEquals("uid_" + driver.getId(), JPushInterface.alias);
        // "login_success" closes every login screen still open.
        assertTrue(earlier.isFinishing());
    }

    @Test
    public void refusedInputsAndAWrongPasswordLogNobodyIn() {
        String mobile = registered("secret2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_phone_et, mobile);
        click(login, R.id.next_tv);
        // The agreement starts unticked, so this refusal comes before the mobile is checked at
        // all.
        assertEquals("请仔细阅读并同意隐私协议并勾选", toast());
        click(login, R.id.agreement_iv);
        type(login, R.id.input_phone_et, "");
        click(login, R.id.next_tv);
        assertEquals("请输入手机号", toast());
        // Dropping the first digit leaves ten digits, which fails the format check before any
        // request is made.
        type(login, R.id.input_phone_et, mobile.substring(1));
        click(login, R.id.code_login_tv);
        assertEquals("请输入正确的手机号格式", toast());
        // Nothing went to the server: still the mobile step, no screen opened.
        settle();
        assertEquals("请输入正确的手机号格式", toast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.first_ll).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());

        login = atPasswordStep(mobile);
        click(login, R.id.confirm_tv);
        assertEquals("请输入密码", toast());
        type(login, R.id.input_password_et, "secret3");
        click(login, R.id.confirm_tv);
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        // A failed login leaves the stored token empty.
        assertEquals("", UserStore.getToken());
    }
}
