/*
 * Robolectric tests of the three-step registration screen against the stub server. The screen
 * shows one of first_ll (mobile), second_ll (code) or third_ll (password) at a time, and back
 * moves one step earlier instead of closing. The code typed is read from the stub's sent codes
 * under the "register" purpose. The first test finishes with a login using the new password; the
 * second checks each refusal and that no driver exists afterwards.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.loginScreen;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.newMobile;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.toast;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.util.UserStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Registering: a mobile the server does not know is sent a "register" code, the code is checked,
 * then the password registers the driver.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * A step counts as shown only when its view is VISIBLE; GONE and INVISIBLE both count as
     * hidden.
     */
    private static boolean shown(RegisterActivity register, int id) {
        return register.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void anUnknownMobileRegistersAndThenLogsInWithItsPassword() {
        String mobile = newMobile();
        // An unknown mobile entered on the login screen leads to registration with a toast and
        // with the mobile already filled in.
        RegisterActivity register = opens(loginScreen(mobile), R.id.next_tv, RegisterActivity.class);
        assertEquals("该手机号尚未注册", toast());
        assertEquals(mobile, text(register, R.id.input_phone_et));

        // The agreement must be ticked before the next step, or no code is sent, as the second
        // test shows.
        click(register, R.id.agreement_iv);
        click(register, R.id.next_tv);
        TestServer.waitFor(() -> shown(register, R.id.second_ll));
        assertEquals("验证码已发送至+86 " + mobile, text(register, R.id.login_content_tv));
        // The code the server actually sent for this mobile is typed, so this step passes.
        type(register, R.id.input_code_et, TestServer.get().smsCodes().latest(mobile, "register"));
        click(register, R.id.confirm_code_tv);
        TestServer.waitFor(() -> shown(register, R.id.third_ll));
        type(register, R.id.input_password_et, "secret6");
        click(register, R.id.confirm_tv);
        TestServer.waitFor(register::isFinishing);

        // Logging in with the new password shows the registration was stored on the server.
        LoginActivity login = LoginActivityTest.atPasswordStep(mobile);
        type(login, R.id.input_password_et, "secret6");
        click(login, R.id.confirm_tv);
        TestServer.waitFor(login::isFinishing);
        assertTrue(UserStore.isLoggedIn());
    }

    @Test
    public void refusedInputsAndAWrongCodeRegisterNobody() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.next_tv);
        assertEquals("请输入手机号", toast());
        String mobile = newMobile();
        // Dropping the first digit makes the mobile one digit short, so the format check refuses
        // it.
        type(register, R.id.input_phone_et, mobile.substring(1));
        click(register, R.id.next_tv);
        assertEquals("请输入正确的手机号格式", toast());
        type(register, R.id.input_phone_et, mobile);
        click(register, R.id.next_tv);
        assertEquals("请仔细阅读并同意隐私协议并勾选", toast());
        // With the agreement unticked no request is made, so the server holds no code for this
        // mobile.
        assertNull(TestServer.get().smsCodes().latest(mobile, "register"));

        click(register, R.id.agreement_iv);
        click(register, R.id.next_tv);
        TestServer.waitFor(() -> shown(register, R.id.second_ll));
        // Back from the code returns to the mobile, which sends a code again.
        click(register, R.id.back_iv);
        assertTrue(shown(register, R.id.first_ll) && !register.isFinishing());
        click(register, R.id.next_tv);
        TestServer.waitFor(() -> shown(register, R.id.second_ll));
        click(register, R.id.confirm_code_tv);
        assertEquals("请输入验证码", toast());
        String code = TestServer.get().smsCodes().latest(mobile, "register");
        // The typed code is chosen to differ from the real one: "111111" when the real one is
        // "000000", otherwise "000000".
        type(register, R.id.input_code_et, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.confirm_code_tv);
        waitForToast("验证码不正确");
        // A wrong code keeps the screen on the code step.
        assertTrue(shown(register, R.id.second_ll));

        type(register, R.id.input_code_et, code);
        click(register, R.id.confirm_code_tv);
        TestServer.waitFor(() -> shown(register, R.id.third_ll));
        click(register, R.id.confirm_tv);
        assertEquals("请输入密码", toast());
        // An empty password is refused on the device, so no driver exists for the mobile.
        assertNull(TestServer.get().drivers().byMobile(mobile));
        // Back steps from the password to the code, then to the mobile.
        click(register, R.id.back_iv);
        assertTrue(shown(register, R.id.second_ll));
        click(register, R.id.back_iv);
        assertTrue(shown(register, R.id.first_ll) && !register.isFinishing());
    }
}
