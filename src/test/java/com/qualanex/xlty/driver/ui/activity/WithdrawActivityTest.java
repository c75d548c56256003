/*
 * Tests withdrawing from the wallet against the test server. The withdraw screen starts other
 * screens for a result: request code 1001 for the pay-password check and 1002 for setting a
 * password first. startedFor clears old starts, clicks, and returns the start made for a given
 * request code. checkPayPassword runs the check screen with a password and hands its result back
 * by hand. The first test follows a real withdrawal through the balance, the wallet's refresh and
 * its log; the second checks the amount validation and that a freshly set password leads straight
 * on to the check.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.stub.server.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;

/**
 * Withdrawing from the balance: the amount checked, the pay password set first if there is none
 * and checked, then the balance goes down and the wallet and its log show it.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    /** Clicks and returns the screen started for the request code (plain starts before it are passed over). */
    static Intent startedFor(Activity screen, int id, int requestCode) {
        // Drains the starts-for-result queued before the click so that the one read below belongs
        // to this click; the call in the condition does the popping, so the body is empty.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
        }
        click(screen, id);
        // The start may follow a server call, so it is peeked until present and only then popped.
        TestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The request code tells which branch the click took: 1001 for the check and 1002 for
        // setting a password, as the tests below use them.
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    /** The checked pay password goes back to the screen that asked for it. */
    static void checkPayPassword(Activity screen, Intent check, String payPassword) {
        assertEquals(CheckSafePsdActivity.class.getName(), check.getComponent().getClassName());
        CheckSafePsdActivity entry = Robolectric.buildActivity(CheckSafePsdActivity.class, check).setup().get();
        type(entry, R.id.passwordEt, payPassword);
        // The check screen finishes by itself once the typed password is verified; no button is
        // pressed.
        TestServer.waitFor(entry::isFinishing);
        // Delivers the check's result code and intent to the screen that asked, which then goes on
        // with its request.
        shadowOf(screen).receiveResult(check, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
    }

    @Test
    public void aWithdrawalLowersTheBalanceWhichTheWalletAndItsLogShow() {
        WalletActivity wallet = WalletActivityTest.wallet("13800138701");
        Driver driver = TestServer.get().drivers().byMobile("13800138701");
        // The balance is read as a plain string so it matches the wallet's text without exponent
        // notation.
        String before = driver.getMoney().toPlainString();
        TestServer.waitFor(() -> text(wallet, R.id.account_money_tv).equals(before + "元"));
        WithdrawActivity withdraw = opens(wallet, R.id.withdraw_tv, WithdrawActivity.class);
        assertEquals("提现申请提交后1-3个工作日内到账", text(withdraw, R.id.content_tv));

        type(withdraw, R.id.withdraw_money_et, "100");
        // 135790 is the pay password the server holds for this driver, since the withdrawal goes
        // through.
        checkPayPassword(withdraw, startedFor(withdraw, R.id.withdraw_tv, 1001), "135790");
        LoginFlow.waitForToast("提现申请已提交");
        assertTrue(withdraw.isFinishing());
        // The expected balance, for example 1280.00 minus 100 giving 1180.00, with BigDecimal
        // keeping the larger scale of the two operands.
        String after = new BigDecimal(before).subtract(new BigDecimal(100)).toPlainString();
        assertEquals(after, driver.getMoney().toPlainString());
        // "withdraw_apply" reloads the balance; the log shows the withdrawal.
        TestServer.waitFor(() -> text(wallet, R.id.account_money_tv).equals(after + "元"));
        RecyclerView log = WalletActivityTest.list(wallet, R.id.check_account_tv);
        assertEquals("提现", WalletActivityTest.row(log, 0, R.id.title_tv));
        assertEquals("-100.00", WalletActivityTest.row(log, 0, R.id.value_tv));
    }

    @Test
    public void anAmountNotANumberOrOverTheBalanceStopsAndWithoutAPayPasswordOneIsSetFirst() {
        PayPasswords.loggedIn("secret1", null);
        // Started directly, with a balance of "100" passed in the extras, so the limit checks need
        // no wallet.
        Intent intent = new Intent().putExtra("account_money", "100").putExtra("withdraw_type", 1);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        // A lone dot is not an amount, so it is refused before any balance check.
        type(withdraw, R.id.withdraw_money_et, ".");
        click(withdraw, R.id.withdraw_tv);
        assertEquals("请输入正确的提现金额", LoginFlow.toast());
        // One cent over the 100 passed in is refused, which shows the limit is compared exactly.
        type(withdraw, R.id.withdraw_money_et, "100.01");
        click(withdraw, R.id.withdraw_tv);
        assertEquals("可提现金额不足", LoginFlow.toast());
        LoginFlow.settle();
        // Neither refusal starts another screen.
        assertNull(shadowOf(withdraw).peekNextStartedActivityForResult());

        type(withdraw, R.id.withdraw_money_et, "100");
        // A driver without a pay password is sent to set one, under request code 1002.
        Intent set = startedFor(withdraw, R.id.withdraw_tv, 1002);
        assertEquals(SafePsdSetActivity.class.getName(), set.getComponent().getClassName());
        // Once it is set, it is checked before anything is sent.
        shadowOf(withdraw).receiveResult(set, 400, null);
        ShadowActivity.IntentForResult check = shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(CheckSafePsdActivity.class.getName(), check.intent.getComponent().getClassName());
        assertEquals(1001, check.requestCode);
    }
}
