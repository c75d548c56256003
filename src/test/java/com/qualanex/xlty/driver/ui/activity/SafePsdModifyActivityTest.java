/*
 * Robolectric tests of the pay password change screen against the stub server, with a driver whose
 * pay password is set. Typing the current pay password sends it for checking; only when the server
 * accepts does the screen swap the check section for the new-password section. The new password
 * must be entered twice alike before save reaches the server.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.toast;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.stub.server.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the pay password: the current one is checked first, then the new one is entered twice.
 */
@RunWith(RobolectricTestRunner.class)
public class SafePsdModifyActivityTest {

    /**
     * Builds the screen directly and takes it through setup, without any screen opening it.
     */
    private static SafePsdModifyActivity modify() {
        return Robolectric.buildActivity(SafePsdModifyActivity.class).setup().get();
    }

    @Test
    public void theCheckedOldPasswordLetsTheNewOneBeSaved() {
        Driver driver = PayPasswords.loggedIn("secret1", "135790");
        SafePsdModifyActivity modify = modify();
        // Typing alone starts the check; no button is tapped.
        type(modify, R.id.check_passwordEt, "135790");
        TestServer.waitFor(() -> modify.findViewById(R.id.set_new_safe_psd_ll).getVisibility() == View.VISIBLE);
        // The check section is hidden once the new-password section shows, so only one of them is
        // visible.
        assertEquals(View.GONE, modify.findViewById(R.id.check_safe_psd_ll).getVisibility());

        type(modify, R.id.set_new_passwordEt, "864200");
        // The save row appears as soon as a new password has been entered.
        assertEquals(View.VISIBLE, modify.findViewById(R.id.save_ll).getVisibility());
        type(modify, R.id.secondPasswordEt, "864200");
        click(modify, R.id.save_tv);
        TestServer.waitFor(modify::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("864200", driver.getPayPassword());
    }

    @Test
    public void aWrongOldPasswordOrEntriesThatDifferChangeNothingAndForgotLeadsToTheReset() {
        Driver driver = PayPasswords.loggedIn("secret2", "135790");
        SafePsdModifyActivity modify = modify();
        // A wrong current password shows a tip, and the new-password section stays hidden.
        type(modify, R.id.check_passwordEt, "135791");
        TestServer.waitFor(() -> modify.findViewById(R.id.tip_tv).getVisibility() == View.VISIBLE);
        assertEquals("二级密码错误", text(modify, R.id.tip_tv));
        assertEquals(View.GONE, modify.findViewById(R.id.set_new_safe_psd_ll).getVisibility());

        // The forgot link hands the logged-in mobile to the reset screen as "phone".
        ForgetPayPsdActivity forget = opens(modify, R.id.forget_pay_psd_tv, ForgetPayPsdActivity.class);
        assertEquals(driver.getMobile(), forget.getIntent().getStringExtra("phone"));

        // Retyping the right password on the same screen passes the check after the earlier
        // failure.
        type(modify, R.id.check_passwordEt, "135790");
        TestServer.waitFor(() -> modify.findViewById(R.id.set_new_safe_psd_ll).getVisibility() == View.VISIBLE);
        type(modify, R.id.set_new_passwordEt, "111111");
        type(modify, R.id.secondPasswordEt, "222222");
        click(modify, R.id.save_tv);
        // Entries that differ are refused on the device, so the toast can be read without waiting.
        assertEquals("两次密码不一致", toast());
        assertFalse(modify.isFinishing());
        // The stored pay password is unchanged, so the mismatched entries never reached the
        // server.
        assertEquals("135790", driver.getPayPassword());
    }
}
