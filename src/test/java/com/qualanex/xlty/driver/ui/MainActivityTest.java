/*
 * Tests MainActivity under Robolectric against the running StubServer. Each test builds the
 * activity, drives it with clicks, picker turns, back presses and simulated locations, and reads
 * the outcome from the bound order numbers, the next started intent, toasts and the server's own
 * records. firstPage works out the expected list from server.orders().open, so list checks
 * hard-code no order numbers. The NumberPicker helpers find the filter's columns in the content
 * view and turn them as a driver would, and TestServer.waitFor moves the looper on until
 * background loads have landed; tearDown drains the looper after every test.
 */
package com.qualanex.xlty.driver.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import cn.jpush.android.api.JPushInterface;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.FragmentContainerActivity;
import com.qualanex.xlty.driver.HomeScreen;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.room.CityDatabase;
import com.qualanex.xlty.driver.ui.activity.ContactServiceActivity;
import com.qualanex.xlty.driver.ui.activity.DriverAuthActivity;
import com.qualanex.xlty.driver.ui.activity.FeedbackActivity;
import com.qualanex.xlty.driver.ui.activity.InviteActivity;
import com.qualanex.xlty.driver.ui.activity.LoginActivity;
import com.qualanex.xlty.driver.ui.activity.OrderActivity;
import com.qualanex.xlty.driver.ui.activity.SystemSetActivity;
import com.qualanex.xlty.driver.ui.activity.UserInfoActivity;
import com.qualanex.xlty.driver.ui.activity.WalletActivity;
import com.qualanex.xlty.driver.util.LocationReporter;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Driver;
import com.qualanex.xlty.stub.server.Order;
import com.qualanex.xlty.stub.server.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The home screen: its filters, the drawer, the login gate, back to leave and the location reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The one server from TestServer; tests compare its orders and drivers with what the screen
     * shows.
     */
    private StubServer server;
    private Application app;
    /**
     * Set by launch; tests that never call it leave it null.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestServer.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs what clicks left queued: Butter Knife's debounce lets clicks through again once it has run. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class of the next screen started, passing over the system's permission requests. */
    private String nextScreen() {
        Intent next;
        // Intents without a component, such as permission requests, are consumed and skipped; the
        // result is the class of the first explicit intent, or null when the queue runs out.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    private void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private List<String> shownNos() {
        return HomeScreen.shownNos(main);
    }

    /** The first page the server gives for these filters. */
    private List<String> firstPage(String fromProvince, String fromCity, String toProvince, String toCity, String orderBy) {
        List<String> nos = new ArrayList<>();
        // Every matching open order is walked in the server's order, but only the first ten are
        // kept; with 23 matches the expected page is the first 10 numbers.
        for (Order order : server.orders().open(fromProvince, fromCity, toProvince, toCity, orderBy)) {
            if (nos.size() < 10) {
                nos.add(order.getNo());
            }
        }
        return nos;
    }

    private List<NumberPicker> pickerColumns() {
        List<NumberPicker> found = new ArrayList<>();
        // Starts at android.R.id.content, so only the activity's own layout is searched.
        collect(main.findViewById(android.R.id.content), found);
        return found;
    }

    private static void collect(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) {
            // Only visible columns are kept, and a NumberPicker's own children are never searched.
            if (view.getVisibility() == View.VISIBLE) {
                into.add((NumberPicker) view);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Taps the filter until its picker shows (the city lists load in the background first). */
    private List<NumberPicker> openPicker(int filterId) {
        // The click sits inside the condition, so it is retried on each looper turn while no
        // picker shows and no further click is sent once one does.
        TestServer.waitFor(() -> {
            if (pickerColumns().isEmpty()) {
                main.findViewById(filterId).performClick();
            }
            return !pickerColumns().isEmpty();
        });
        return pickerColumns();
    }

    /** Turns a column to the item as a driver would, so the columns after it follow. */
    private static void turn(NumberPicker column, String item) {
        int old = column.getValue();
        // The item must be among the displayed values; otherwise index is -1.
        int index = Arrays.asList(column.getDisplayedValues()).indexOf(item);
        // setValue alone does not notify the listener, so it is called by hand with the old and
        // new index; that is what rebuilds the following columns.
        column.setValue(index);
        NumberPicker.OnValueChangeListener listener = shadowOf(column).getOnValueChangeListener();
        if (listener != null) {
            listener.onValueChange(column, old, index);
        }
    }

    private void finishPicker() {
        main.findViewById(R.id.finish_tv).performClick();
        // The picker is expected gone straight after the click, without any looper turn.
        assertTrue(pickerColumns().isEmpty());
    }

    private static String[] shown(NumberPicker column) {
        // A column's displayed values array can be longer than its range; a city column that shows
        // one name through an array of four has maxValue 0, so only the first entry is returned.
        return Arrays.copyOf(column.getDisplayedValues(), column.getMaxValue() + 1);
    }

    @Test
    public void sortDepartureAndDestinationChoicesEachReloadTheList() {
        launch();
        // Empty strings for every filter give the list the screen shows before any choice.
        TestServer.waitFor(() -> shownNos().equals(firstPage("", "", "", "", "")));

        List<NumberPicker> sort = openPicker(R.id.release_time_tv);
        // The sort column offers these three choices, in this order.
        assertArrayEquals(new String[]{"发布时间", "订单价格", "装车时间"}, shown(sort.get(0)));
        turn(sort.get(0), "订单价格");
        finishPicker();
        // The second sort choice makes the server order by price.
        TestServer.waitFor(() -> shownNos().equals(firstPage("", "", "", "", "price")));

        List<NumberPicker> departure = openPicker(R.id.select_start_departure_tv);
        turn(departure.get(0), "广东省");
        turn(departure.get(1), "深圳市");
        finishPicker();
        // Filters add up: the departure is now chosen while the price sort stays.
        TestServer.waitFor(() -> shownNos().equals(firstPage("广东省", "深圳市", "", "", "price")));

        List<NumberPicker> destination = openPicker(R.id.select_destination_tv);
        turn(destination.get(0), "广东省");
        turn(destination.get(1), "东莞市");
        finishPicker();
        TestServer.waitFor(() -> shownNos().equals(firstPage("广东省", "深圳市", "广东省", "东莞市", "price")));

        // The provinces of assets/province_city.json are kept in Room's province_db.
        try (Cursor rows = CityDatabase.getDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT label FROM province_db WHERE value = ?", new Object[]{"440000"})) {
            assertTrue(rows.moveToFirst());
            assertEquals("广东省", rows.getString(0));
        }
    }

    @Test
    public void thePickersCityColumnFollowsItsProvinceAndReopensOnTheLastChoice() {
        launch();
        List<NumberPicker> picker = openPicker(R.id.select_start_departure_tv);
        assertEquals("北京市", shown(picker.get(0))[0]);
        // The first province's city column holds a single entry.
        assertArrayEquals(new String[]{"北京市"}, shown(picker.get(1)));
        turn(picker.get(0), "浙江省");
        // Turning the province column rebuilds the city column through the listener that turn
        // calls.
        assertArrayEquals(new String[]{"杭州市", "宁波市"}, shown(picker.get(1)));
        turn(picker.get(0), "广东省");
        assertArrayEquals(new String[]{"广州市", "深圳市", "佛山市", "东莞市"}, shown(picker.get(1)));
        turn(picker.get(1), "东莞市");
        finishPicker();
        TestServer.waitFor(() -> shownNos().equals(firstPage("广东省", "东莞市", "", "", "")));

        // Reopened, it stands on the last choice; a cancel leaves the list's filter as it is.
        picker = openPicker(R.id.select_start_departure_tv);
        // getValue is an index into the shown values, so the reopened picker is read at its
        // current position.
        assertEquals("广东省", shown(picker.get(0))[picker.get(0).getValue()]);
        assertEquals("东莞市", shown(picker.get(1))[picker.get(1).getValue()]);
        // Only the picker's closing is checked after the cancel.
        main.findViewById(R.id.cancel_tv).performClick();
        assertTrue(pickerColumns().isEmpty());
    }

    /** Whether the drawer has come to rest open (or closed); the test draws its frames, moving its slide on. */
    private boolean drawerSettled(boolean open) {
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // Each call steps the drawer's settling slide, so the slide only advances while this
        // condition is polled in waitFor.
        drawer.computeScroll();
        return drawer.isDrawerOpen(main.findViewById(R.id.drawer_ll)) == open
                && drawer.isDrawerVisible(main.findViewById(R.id.drawer_ll)) == open;
    }

    @Test
    public void theDrawerShowsTheDriverAndEachEntryOpensItsScreen() {
        HomeScreen.logIn();
        launch();
        Driver driver = server.drivers().byMobile(HomeScreen.SEED_MOBILE);
        TextView phone = main.findViewById(R.id.phone_tv);
        // The phone text is filled only after the driver's details arrive from the server.
        TestServer.waitFor(() -> HomeScreen.SEED_MOBILE.equals(phone.getText().toString()));
        // The expected label comes from the driver's car state; any state other than passed
        // expects the second text.
        assertEquals(driver.getCarAuth() == Driver.AUTH_PASSED ? "已认证" : "未认证",
                ((TextView) main.findViewById(R.id.auth_state_tv)).getText().toString());
        // The avatar goes through Glide, whose request the view then carries.
        assertNotNull(main.findViewById(R.id.avatar_iv).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // The alias set on JPushInterface is checked once the driver's details have been shown.
        assertEquals("uid_1", JPushInterface.alias);

        main.findViewById(R.id.top_view_left_iv).performClick();
        TestServer.waitFor(() -> drawerSettled(true));

        // entries and screens pair by index; the avatar opens UserInfoActivity and the top-right
        // icon FragmentContainerActivity.
        int[] entries = {R.id.avatar_iv, R.id.drawer_ll1, R.id.drawer_ll2, R.id.drawer_ll3, R.id.drawer_ll4,
                R.id.drawer_ll5, R.id.drawer_ll6, R.id.drawer_ll7, R.id.top_view_right_iv};
        Class<?>[] screens = {UserInfoActivity.class, OrderActivity.class, DriverAuthActivity.class, WalletActivity.class,
                InviteActivity.class, FeedbackActivity.class, ContactServiceActivity.class, SystemSetActivity.class,
                FragmentContainerActivity.class};
        // The driver auth entry stays shut while the server reviews the driver's car.
        boolean reviewing = driver.getCarAuth() == Driver.AUTH_REVIEWING;
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // A condition that is already true runs exactly one 100 ms looper turn, letting the
            // click's posted work run.
            TestServer.waitFor(() -> true);
            // While the car is under review only drawer_ll2 starts nothing, so null is expected
            // for it alone.
            boolean shut = reviewing && entries[i] == R.id.drawer_ll2;
            // nextScreen consumes the intent, so each pass sees only what its own click started.
            assertEquals(shut ? null : screens[i].getName(), nextScreen());
        }

        // Back closes the drawer first; then two presses within two seconds leave.
        main.onBackPressed();
        TestServer.waitFor(() -> drawerSettled(false));
        // No clock moves between the two presses, so the second falls inside the two-second window
        // and finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aDriverWhoIsNotLoggedInIsSentToLogInAndHisGrabIsRefused() {
        launch();
        // The list is loaded first, so a grab button is on screen for the gate check below.
        TestServer.waitFor(() -> !shownNos().isEmpty());

        // Without a login, both top icons start LoginActivity instead of opening the drawer or the
        // other screen.
        for (int id : new int[]{R.id.top_view_left_iv, R.id.top_view_right_iv}) {
            main.findViewById(id).performClick();
            TestServer.waitFor(() -> true);
            assertEquals(LoginActivity.class.getName(), nextScreen());
        }
        // The left icon must not have opened the drawer.
        assertTrue(drawerSettled(false));

        // A grab is asked first, then refused by the server; the order stays open.
        String no = shownNos().get(0);
        // Row 0 of the recycler view shows the first bound order, whose number was taken above.
        HomeScreen.orderList(main).getRecyclerView().getChildAt(0).findViewById(R.id.get_order_iv).performClick();
        // The latest dialog is the grab confirmation, and its OK sends the request the server
        // refuses.
        ShadowDialog.getLatestDialog().findViewById(R.id.toolslib_confirm_ok).performClick();
        TestServer.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The server's record shows the refused grab changed nothing.
        assertEquals(Order.STATUS_OPEN, server.orders().byNo(no).getStatus());
    }

    @Test
    public void theDriversPlaceIsReportedWhileTheScreenLivesAndNotAfter() {
        HomeScreen.logIn();
        Driver driver = server.drivers().byMobile(HomeScreen.SEED_MOBILE);
        // The location service is set up before the activity is built, so the first report already
        // has a fix to send.
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, HomeScreen.fix(31.2304, 121.4737));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The reporter is shared, so it is stopped first and this activity's start begins it anew
        // on the test clock.
        LocationReporter.getInstance().stop();

        // The reports' timer runs on a clock the test moves.
        TestScheduler clock = new TestScheduler();
        ActivityController<MainActivity> controller;
        // The io scheduler is swapped only around setup, so the timers made there use clock; reset
        // in finally keeps later tests on the real scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> clock);
        try {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
        } finally {
            RxJavaPlugins.reset();
        }
        // triggerActions runs only what is due at time zero, so the first report goes out at once
        // with the last known fix.
        clock.triggerActions();
        assertEquals("31.2304", driver.getLat());
        assertEquals("121.4737", driver.getLng());

        shadowOf(locations).simulateLocation(HomeScreen.fix(30.5928, 114.3055));
        // The new fix reaches UserStore at once, but the server only gets it on the timer's next
        // tick.
        TestServer.waitFor(() -> "30.5928".equals(UserStore.getLatitude()));
        clock.advanceTimeBy(LocationReporter.REPORT_SECONDS, TimeUnit.SECONDS);
        // After one report period the server holds the new latitude.
        assertEquals("30.5928", driver.getLat());

        controller.pause().stop().destroy();
        // Destroying the activity removes every location listener it registered.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // A newer location is stored after destroy; three report periods later the server still
        // has the old one, showing the timer stopped.
        UserStore.setLocation("22.5431", "114.0579");
        clock.advanceTimeBy(3 * LocationReporter.REPORT_SECONDS, TimeUnit.SECONDS);
        assertEquals("30.5928", driver.getLat());
    }

    @Test
    public void theDriverWhoLogsOutIsSentToLogIn() {
        HomeScreen.logIn();
        launch();
        main.findViewById(R.id.exit_app_tv).performClick();
        // One looper turn lets the confirmation dialog show before it is looked up.
        TestServer.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.toolslib_confirm_ok).performClick();

        // Confirming clears the stored login at once, before any looper turn.
        assertFalse(UserStore.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }
}
