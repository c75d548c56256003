/*
 * Starts the app as the launcher would and follows the splash screen through its first-start
 * privacy dialog and its countdown to the start of the home screen. It then checks the home list
 * against the test server's open orders. Agreeing stores the first-start flag in UserStore, which
 * is what lets a later launch skip the dialog; cancelling finishes the splash and leaves the flag
 * empty.
 */
package com.qualanex.xlty.driver.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.bean.HomeOrderItemBean;
import com.qualanex.xlty.driver.ui.MainActivity;
import com.qualanex.xlty.driver.ui.fragment.HomeOrderFragment;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Order;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * The app's start: App, then the launcher SplashActivity, then MainActivity with the open orders.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Gets the shared test server before each test, so it is in place before the splash
        // starts.
        TestServer.get();
    }

    private static SplashActivity launch() {
        // The launcher's action and category, so the splash is started as it would be from the
        // home screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void firstStartAsksConsentThenCountdownOpensMainWithOpenOrders() {
        SplashActivity splash = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.know_tv).performClick();
        // Advances the main looper's clock by four seconds so the countdown runs out without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals("1", UserStore.getFirstStart());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the intent the splash started, so whatever that intent
        // carries reaches it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HomeOrderFragment orders = (HomeOrderFragment) main.getSupportFragmentManager().findFragmentById(R.id.orderListFl);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getChildCount() > 0);
        // The first page of the server's open orders, newest first, each row showing its price.
        List<Order> open = TestServer.get().orders().open("", "", "", "", "");
        List<?> shown = orders.getAdapter().getData();
        // The first page holds at most ten orders, so 25 open orders give 10 rows shown and 4 give
        // 4.
        assertEquals(Math.min(10, open.size()), shown.size());
        assertEquals(open.get(0).getNo(), ((HomeOrderItemBean) shown.get(0)).getNo());
        TextView money = list.getChildAt(0).findViewById(R.id.money_tv);
        assertEquals("¥" + open.get(0).getMoney(), money.getText().toString());

        // A second start has the consent and shows no dialog.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancellingThePrivacyDialogClosesTheSplash() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();

        assertTrue(splash.isFinishing());
        assertEquals("", UserStore.getFirstStart());
    }
}
