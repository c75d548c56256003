/*
 * Robolectric tests of the login password change screen, run against the stub server with a driver
 * made by PayPasswords. One test reaches the screen from the settings and checks that the server's
 * stored password changes. The other covers the refusals made on the device, whose toast can be
 * read at once, and the server's refusal of a wrong old password, which arrives later and must be
 * waited for.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.toast;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.stub.server.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the login password from the settings: the old one and the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordSetActivityTest {

    @Test
    public void theOldAndANewPasswordChangeTheLogin() {
        Driver driver = PayPasswords.loggedIn("secret1", null);
        SystemSetActivity settings = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
        PasswordSetActivity set = opens(settings, R.id.set_ll2, PasswordSetActivity.class);
        type(set, R.id.input_old_psd_et, "secret1");
        // The spaces around the new password are trimmed before sending, as the stored "secret9"
        // shows.
        type(set, R.id.input_new_psd_et, " secret9 ");
        click(set, R.id.confirm_tv);
        // The screen closes only after the server accepts, so finishing is waited for before the
        // toast and the password are read.
        TestServer.waitFor(set::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("secret9", driver.getPassword());
    }

    @Test
    public void emptySameOrAWrongOldPasswordChangeNothing() {
        Driver driver = PayPasswords.loggedIn("secret2", null);
        PasswordSetActivity set = Robolectric.buildActivity(PasswordSetActivity.class).setup().get();
        click(set, R.id.confirm_tv);
        assertEquals("请输入旧密码", toast());
        type(set, R.id.input_old_psd_et, "secret2");
        // Whitespace alone counts as no new password.
        type(set, R.id.input_new_psd_et, "  ");
        click(set, R.id.confirm_tv);
        assertEquals("请输入新密码", toast());
        // Trimmed, this equals the old password, so it is refused before any request is sent.
        type(set, R.id.input_new_psd_et, " secret2");
        click(set, R.id.confirm_tv);
        assertEquals("两次输入的密码不能一致", toast());

        type(set, R.id.input_old_psd_et, "secret3");
        type(set, R.id.input_new_psd_et, "secret4");
        click(set, R.id.confirm_tv);
        // Only the server can tell the old password is wrong, so the toast is waited for instead
        // of read at once.
        waitForToast("旧密码错误");
        assertFalse(set.isFinishing());
        assertEquals("secret2", driver.getPassword());
        ForgetPsdActivity forget = opens(set, R.id.forget_old_password_tv, ForgetPsdActivity.class);
        // The forgot link hands the logged-in driver's mobile to the reset screen as "phone".
        assertEquals(driver.getMobile(), forget.getIntent().getStringExtra("phone"));
    }
}
