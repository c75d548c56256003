/*
 * Follows a paid deposit from the home screen to its refund. Building MainActivity makes the app
 * record the deposit flag in UserStore. WalletActivity then shows the deposit row and its amount.
 * DepositWithdrawActivity returns that whole amount once the pay password check gives back the
 * entry. The driver's record on the server is read at the end to confirm the deposit is now zero.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.ui.MainActivity;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * Taking the deposit back: the home screen notes it is paid, the wallet's deposit tab shows it,
 * and after the pay password it is withdrawn whole.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositWithdrawActivityTest {

    @Test
    public void aPaidDepositIsShownAndTakenBackAfterThePayPassword() {
        Driver driver = TestServer.logIn(TestServer.get().drivers().byMobile("13800138702"));
        // MainActivity is built only for its effect of storing the deposit flag; its instance is
        // never used.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.waitFor(() -> "1".equals(UserStore.getDeposit()));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.deposit_ll).getVisibility());
        TestServer.waitFor(() -> text(wallet, R.id.deposit_tv).equals("500.00元"));

        DepositWithdrawActivity withdraw = opens(wallet, R.id.withdraw_deposit_tv, DepositWithdrawActivity.class);
        assertEquals("500.00", text(withdraw, R.id.withdraw_money_tv));
        // startedFor captures the check screen started under request code 1001, and
        // checkPayPassword is handed that intent and the pay password.
        WithdrawActivityTest.checkPayPassword(withdraw, WithdrawActivityTest.startedFor(withdraw, R.id.withdraw_tv, 1001), "135790");
        LoginFlow.waitForToast("提现申请已提交");
        assertTrue(withdraw.isFinishing());
        // compareTo is used because BigDecimal.equals also compares scale, so 0.00 would not equal
        // ZERO.
        assertEquals(0, driver.getDeposit().compareTo(BigDecimal.ZERO));
    }
}
