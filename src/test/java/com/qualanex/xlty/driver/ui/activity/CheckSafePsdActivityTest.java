/*
 * Drives a WithdrawActivity to start CheckSafePsdActivity for a result, then tests that screen for
 * a driver whose pay password PayPasswords.loggedIn has set. checkFromWithdrawal passes
 * account_money and withdraw_type extras to the withdrawal and types 50. It captures the intent
 * the withdrawal starts under request code 1001 and builds the check screen from that same intent.
 * Each test logs the driver in before building any screen.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.stub.server.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Checking the pay password before money moves: a withdrawal asks for it, and the checked entry
 * goes back to the withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckSafePsdActivityTest {

    /** The check a withdrawal of 50 out of 100 starts for its result. */
    private static CheckSafePsdActivity checkFromWithdrawal() {
        Intent intent = new Intent().putExtra("account_money", "100").putExtra("withdraw_type", 1);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        type(withdraw, R.id.withdraw_money_et, "50");
        // startedFor taps withdraw_tv and returns the intent started for result with code 1001;
        // the assertion rejects any screen other than the check.
        Intent started = WithdrawActivityTest.startedFor(withdraw, R.id.withdraw_tv, 1001);
        assertEquals(CheckSafePsdActivity.class.getName(), started.getComponent().getClassName());
        // Building from the captured intent gives the check the extras exactly as the withdrawal
        // sent them.
        return Robolectric.buildActivity(CheckSafePsdActivity.class, started).setup().get();
    }

    @Test
    public void theCheckedEntryGoesBackToTheWithdrawal() {
        Driver driver = PayPasswords.loggedIn("secret1", "135790");
        CheckSafePsdActivity check = checkFromWithdrawal();
        // opens taps the forgot link and returns the screen it started; its phone extra must be
        // the logged-in driver's mobile.
        ForgetPayPsdActivity forget = opens(check, R.id.forget_pay_psd_tv, ForgetPayPsdActivity.class);
        assertEquals(driver.getMobile(), forget.getIntent().getStringExtra("phone"));

        type(check, R.id.passwordEt, "135790");
        // No button is tapped here: typing the full six-digit entry is what starts the check, so
        // the test waits for the screen to finish by itself.
        TestServer.waitFor(check::isFinishing);
        // The withdrawal reads back this result code and the entry in second_psd.
        assertEquals(400, shadowOf(check).getResultCode());
        assertEquals("135790", shadowOf(check).getResultIntent().getStringExtra("second_psd"));
    }

    @Test
    public void aWrongEntryIsRefusedAndCleared() {
        PayPasswords.loggedIn("secret2", "135790");
        CheckSafePsdActivity check = checkFromWithdrawal();
        type(check, R.id.passwordEt, "135791");
        // A wrong entry is reported in tip_tv rather than a toast, the field is emptied and the
        // screen stays open for another try.
        TestServer.waitFor(() -> check.findViewById(R.id.tip_tv).getVisibility() == View.VISIBLE);
        assertEquals("二级密码错误", text(check, R.id.tip_tv));
        assertEquals("", text(check, R.id.passwordEt));
        assertFalse(check.isFinishing());
    }
}
