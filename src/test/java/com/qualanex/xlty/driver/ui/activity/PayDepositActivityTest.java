/*
 * Robolectric tests of the deposit screen and the WeChat pay entry, run against the stub server.
 * The first test opens the deposit from the wallet, waits for the amount the server sends and
 * submits once per pay type; each submit leaves a pending deposit on the server. The second
 * registers an EventBus subscriber, gives the entry a cancelled answer and checks the event and
 * the closing.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.ui.common.WXPayEntryActivity;
import com.qualanex.xlty.stub.server.Driver;
import com.qualanex.xlty.stub.server.Wallet;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * Paying the deposit: the amount due, the pay type chosen, the pay request handed to Alipay or
 * WeChat, neither of which pays here, so the deposit stays unpaid; and WeChat's answer reported.
 */
@RunWith(RobolectricTestRunner.class)
public class PayDepositActivityTest {

    @Test
    public void theDepositIsAskedOfAlipayOrWeChatAndStaysUnpaid() {
        Driver driver = PayPasswords.loggedIn("secret1", null);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        PayDepositActivity pay = opens(wallet, R.id.pay_deposit_tv, PayDepositActivity.class);
        // The amount comes from the server; the formatted "500.00" appearing shows it has arrived.
        TestServer.waitFor(() -> text(pay, R.id.price_tv).equals("500.00"));
        Wallet server = TestServer.get().wallet();

        // Choosing Alipay and submitting records one pending deposit on the server, and the screen
        // stays open after the cancel toast.
        click(pay, R.id.zhi_pay_fl);
        click(pay, R.id.submit_deposit_tv);
        LoginFlow.waitForToast("取消支付");
        assertEquals(1, server.pendingDepositsOf(driver).size());
        assertFalse(pay.isFinishing());

        click(pay, R.id.wx_pay_fl);
        // Choosing WeChat unchecks Alipay, so only one pay type is ever selected.
        assertFalse(((CheckBox) pay.findViewById(R.id.zhi_cb)).isChecked());
        click(pay, R.id.submit_deposit_tv);
        // The second submit adds a second pending deposit, so each attempt is recorded apart.
        TestServer.waitFor(() -> server.pendingDepositsOf(driver).size() == 2);
        // Lets the remaining asynchronous work finish before the deposit is read.
        LoginFlow.settle();
        // compareTo is used instead of equals so that a zero of any scale, such as 0.00, counts as
        // zero.
        assertEquals(0, driver.getDeposit().compareTo(BigDecimal.ZERO));
    }

    @Test
    public void weChatsAnswerIsReportedAndTheEntryCloses() {
        DriverAuthActivityTest.Events events = new DriverAuthActivityTest.Events();
        // The subscriber records the event types posted while it is registered.
        EventBus.getDefault().register(events);
        try {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp answer = new PayResp();
            answer.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            // Even a cancelled answer posts the "WEIXIN_PAY" event and closes the entry.
            entry.onResp(answer);
            assertTrue(events.types.contains("WEIXIN_PAY"));
            assertTrue(entry.isFinishing());
        } finally {
            // Unregistering in finally keeps the subscriber from outliving the test when an
            // assertion fails.
            EventBus.getDefault().unregister(events);
        }
    }
}
