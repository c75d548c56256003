/*
 * Checks the wallet screen against drivers seeded on the test server under fixed mobile numbers,
 * comparing what is shown with the server's own records. Its static helpers log in such a driver
 * and open the wallet, follow a click to the generic fragment container and wait for its list to
 * fill, and read a text from a row; WithdrawActivityTest reuses all three. The tests cover the
 * balance, the sum of the driver's orders still in progress, the deposit tab, the profit list, and
 * the payout account edited behind the title bar's right button.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.FragmentContainerActivity;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.stub.server.Order;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * The wallet: its two tabs (the account, the deposit), the unfinished profit, and the payout
 * account behind the title button.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    /**
     * Logs in the driver for that number before the wallet is built, so the wallet's first load is
     * for that driver.
     */
    static WalletActivity wallet(String mobile) {
        TestServer.logIn(TestServer.get().drivers().byMobile(mobile));
        return Robolectric.buildActivity(WalletActivity.class).setup().get();
    }

    /** Clicks and starts the FragmentContainerActivity the click opens, once its list has rows. */
    static RecyclerView list(Activity screen, int id) {
        FragmentContainerActivity shown = opens(screen, id, FragmentContainerActivity.class);
        RecyclerView list = shown.findViewById(R.id.recyclerView);
        // The rows are filled after a server call, so waiting for the first child avoids reading
        // an empty list.
        TestServer.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    static String row(RecyclerView list, int position, int id) {
        // The position is a child index among laid-out rows, so only rows currently on screen can
        // be read.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void theTabsShowTheBalanceTheUnfinishedProfitAndAnUnpaidDeposit() {
        WalletActivity wallet = wallet("13800138501");
        // The wallet has loaded once the balance shows the expected amount.
        TestServer.waitFor(() -> text(wallet, R.id.account_money_tv).equals("1280.00元"));
        // The server's orders for driver 501 with state "1" are the ones the unfinished profit
        // must add up to.
        List<Order> going = TestServer.get().orders().heldBy(501, "1");
        // Sums with BigDecimal so the expected text keeps the scale of the money strings; for
        // example, 12.50 and 30.00 give 42.50.
        BigDecimal unfinished = going.stream().map(o -> new BigDecimal(o.getMoney())).reduce(BigDecimal.ZERO, BigDecimal::add);
        assertEquals(unfinished + "元", text(wallet, R.id.profit_incomplete_tv));
        assertEquals("提现申请提交后1-3个工作日内到账", text(wallet, R.id.content_tv));

        TabLayout tabs = wallet.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("保证金", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_title_tv)).getText().toString());
        tabs.getTabAt(1).select();
        assertEquals(View.INVISIBLE, wallet.findViewById(R.id.tab_view1).getVisibility());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.tab_view2).getVisibility());
        // No deposit paid: the tab offers to pay it.
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.no_deposit_ll).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.deposit_ll).getVisibility());

        // Each order still going counts, newest first.
        RecyclerView profit = list(wallet, R.id.check_profit_tv);
        // Row 0 must match going.get(0): the title carries the order number after a prefix, and
        // the amount is signed with a plus.
        assertEquals("订单" + going.get(0).getNo(), row(profit, 0, R.id.title_tv));
        assertEquals("+" + going.get(0).getMoney(), row(profit, 0, R.id.value_tv));
    }

    @Test
    public void theTitleButtonShowsThePayoutAccountAndSavesANewOne() {
        WalletActivity wallet = wallet("13800138702");
        BankCardActivity card = opens(wallet, com.qualanex.toolslibrary.R.id.toolslib_title_right_tv, BankCardActivity.class);
        // The saved account appears only after the card screen has loaded, so its number is waited
        // for and the bank is then checked directly.
        TestServer.waitFor(() -> text(card, R.id.account_et).equals("6222020200112233445"));
        assertEquals("中国工商银行", text(card, R.id.bank_et));

        type(card, R.id.account_name_et, "郑强");
        type(card, R.id.account_et, "6217000010002000300");
        type(card, R.id.bank_et, "中国建设银行");
        type(card, R.id.bank_name_et, "北京海淀支行");
        LoginFlow.click(card, R.id.save_account_tv);
        // Saving finishes the screen only after the server answers, so the stored account is read
        // after this wait.
        TestServer.waitFor(card::isFinishing);
        Map<String, Object> saved = TestServer.get().drivers().byMobile("13800138702").getAccount();
        assertEquals("6217000010002000300", saved.get("account"));
        assertEquals("中国建设银行", saved.get("bank"));
        assertEquals("北京海淀支行", saved.get("bank_name"));
        // pay_type is compared as the boxed Integer 3 against the map's value.
        assertEquals(3, saved.get("pay_type"));
    }
}
