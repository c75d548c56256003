/*
 * Tests the forgotten-password screen opened from the login screen. The shared helper sends the
 * driver there, waits for the "resetpwd" SMS code to reach the stub server, checks the empty-code
 * and empty-password refusals, and submits a new password with the right or a deliberately wrong
 * code. One test checks that the right code changes the server's stored password, uses up the code
 * and lets the new password log in. The other checks that a wrong code leaves the screen open, the
 * old password in place and the code still valid.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.loginScreen;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.registered;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.toast;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A forgotten login password: the "resetpwd" code goes to the registered mobile, then the code and
 * the new password reset it at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPsdActivityTest {

    /** The forget screen from the login screen's 忘记密码, at the password step with the code typed. */
    private static ForgetPsdActivity atPasswordStep(String mobile, boolean rightCode) {
        // The screen sends the code as it opens, so the server holds one once the success toast
        // shows.
        ForgetPsdActivity forget = opens(loginScreen(mobile), R.id.forget_password_tv, ForgetPsdActivity.class);
        waitForToast("验证码发送成功");
        assertEquals("验证码已发送至+86 " + mobile, text(forget, R.id.login_content_tv));
        String code = TestServer.get().smsCodes().latest(mobile, "resetpwd");
        assertNotNull(code);

        // With the code field still empty, the screen refuses locally with a toast and stays on
        // the code step.
        click(forget, R.id.next_tv);
        assertEquals("请输入验证码", toast());
        // Adding one modulo a million always gives a different six-digit code, even at the top of
        // the range: "999999" gives 1000000 % 1000000 = 0, shown as "000000".
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000);
        type(forget, R.id.input_code_et, rightCode ? code : wrong);
        click(forget, R.id.next_tv);
        // The code is not checked here; the screen moves to the password step on any typed code,
        // and the server only judges it with the new password.
        assertEquals(View.VISIBLE, forget.findViewById(R.id.second_ll).getVisibility());
        click(forget, R.id.confirm_tv);
        assertEquals("请输入密码", toast());
        type(forget, R.id.input_password_et, "secret8");
        click(forget, R.id.confirm_tv);
        return forget;
    }

    @Test
    public void theRightCodeResetsTheLoginPassword() {
        String mobile = registered("secret7");
        ForgetPsdActivity forget = atPasswordStep(mobile, true);
        TestServer.waitFor(forget::isFinishing);
        assertEquals("重置成功", toast());
        assertEquals("secret8", TestServer.get().drivers().byMobile(mobile).getPassword());
        // A successful reset uses up the code, so the server no longer holds it for this mobile.
        assertNull(TestServer.get().smsCodes().latest(mobile, "resetpwd"));

        // The login screen is opened fresh, so only the password stored by the reset can let this
        // driver in.
        LoginActivity login = LoginActivityTest.atPasswordStep(mobile);
        type(login, R.id.input_password_et, "secret8");
        click(login, R.id.confirm_tv);
        TestServer.waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
    }

    @Test
    public void aWrongCodeIsRefusedAndChangesNothing() {
        String mobile = registered("secret9");
        ForgetPsdActivity forget = atPasswordStep(mobile, false);
        waitForToast("验证码不正确");
        assertFalse(forget.isFinishing());
        assertEquals("secret9", TestServer.get().drivers().byMobile(mobile).getPassword());
        // The refused code stays on the server and can still be used for a later reset.
        assertNotNull(TestServer.get().smsCodes().latest(mobile, "resetpwd"));
    }
}
