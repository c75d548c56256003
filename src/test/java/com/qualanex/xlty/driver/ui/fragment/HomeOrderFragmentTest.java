/*
 * Drives the home order list in MainActivity against the stub server. launch builds the activity
 * and takes the fragment and its RecyclerView. The helpers read the shown order numbers and the
 * last row, which is either the footer or the single row of an empty or error page. Each test sets
 * server or user state first (location, reachability, grabs, filters), then waits with
 * TestServer.waitFor because every page arrives asynchronously. The first test covers the page
 * size of 10, appending and reload; the second covers errors and retries in a fixed order; the
 * third covers grabbing as a logged-in driver.
 */
package com.qualanex.xlty.driver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.HomeScreen;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.Views;
import com.qualanex.xlty.driver.ui.MainActivity;
import com.qualanex.xlty.driver.util.RouteHelper;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Order;
import com.qualanex.xlty.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The home list of open orders in MainActivity: paging, distances, empty and error pages, grabbing.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeOrderFragmentTest {
    private StubServer server;
    private MainActivity main;
    private HomeOrderFragment fragment;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Only the server is taken here; each test changes server or user state first and then
        // calls launch itself.
        server = TestServer.get();
    }

    private void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = HomeScreen.orderList(main);
        list = main.findViewById(R.id.recyclerView);
    }

    private List<String> shownNos() {
        return HomeScreen.shownNos(main);
    }

    private View lastRow() {
        // findViewByPosition returns null when the last adapter position is not laid out, so
        // callers either allow for null or scroll there first.
        return list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
    }

    /** Whether the list's last row (the footer, or the only row of an empty or error page) shows the text. */
    private boolean lastRowShows(String text) {
        return Views.withText(lastRow(), text) != null;
    }

    private void scrollToEnd() {
        // Scrolling to the last position is what triggers the next page load in these tests.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** Scrolls to the end; once laid out there, whether the last row shows the text. */
    private boolean atEndShows(String text) {
        // Scrolling again on each poll keeps the end in view after rows or the footer change,
        // since the last row is null until it is laid out.
        scrollToEnd();
        return lastRow() != null && lastRowShows(text);
    }

    @Test
    public void pagesAppendWhileThereIsMoreAndEachRowShowsItsDistanceFromTheDriver() {
        // The driver's location is stored before launch so every row can work out its distance
        // from it.
        UserStore.setLocation("30.5928", "114.3055");
        List<Order> open = server.orders().open("", "", "", "", "");
        assertTrue("the seed needs more than one page of open orders", open.size() > 10);
        launch();
        TestServer.waitFor(() -> fragment.getAdapter().getData().size() == 10);
        assertEquals(open.get(0).getNo(), shownNos().get(0));

        // The first row's distance from the driver, as the route search gives it.
        Order.Address from = open.get(0).getFrom();
        // A one-element array lets the lambda store the route's result.
        double[] route = new double[1];
        RouteHelper.planDrivingDistance(new LatLng(Double.parseDouble(from.getLat()), Double.parseDouble(from.getLng())),
                new LatLng(30.5928, 114.3055), value -> route[0] = value);
        TestServer.waitFor(() -> route[0] > 0);
        TextView toDriver = list.getChildAt(0).findViewById(R.id.distance_to_driver_tv);
        // The row must show exactly what formatDistance makes of the route's length; both route
        // answers are asynchronous, so the test polls.
        TestServer.waitFor(() -> UserStore.formatDistance(route[0]).equals(toDriver.getText().toString()));
        // Rows scrolled past before their routes answer: the row of an order starting where the
        // driver is (Wuhan: a route of 0, which shows nothing) shows no other order's distance.
        int wuhan = shownNos().indexOf("TY2025060208300009");
        // Scrolls in 100 px steps until the row is laid out, so the row is bound only after being
        // scrolled past.
        while (list.getLayoutManager().findViewByPosition(wuhan) == null) {
            list.scrollBy(0, 100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Empty text shows the row kept no distance left over from another order bound to the same
        // view.
        assertEquals("", ((TextView) list.getLayoutManager().findViewByPosition(wuhan).findViewById(R.id.distance_to_driver_tv)).getText().toString());

        // Reaching the end loads page 2 and appends it; with no page after it the footer says so.
        scrollToEnd();
        // Page 2 appends up to 10 more rows: for example, 14 open orders give 14 rows, and 25 give
        // 20.
        int expected = Math.min(20, open.size());
        TestServer.waitFor(() -> fragment.getAdapter().getData().size() == expected);
        for (int i = 0; i < expected; i++) {
            assertEquals(open.get(i).getNo(), shownNos().get(i));
        }
        scrollToEnd();
        // More than 20 open orders means page 3 exists and is loading; otherwise the footer
        // reports that there are no more.
        TestServer.waitFor(() -> lastRowShows(open.size() > 20 ? "正在加载..." : "没有更多了"));

        // A reload asks for page 1 again, which replaces the rows.
        fragment.reloadData();
        // A reload replaces the rows instead of appending, so the count drops back to 10.
        TestServer.waitFor(() -> fragment.getAdapter().getData().size() == 10);
        for (int i = 0; i < 10; i++) {
            assertEquals(open.get(i).getNo(), shownNos().get(i));
        }
    }

    @Test
    public void errorsShowTheErrorPageOrAFailedFooterAndAFilterWithoutOrdersShowsTheEmptyPage() {
        // The server is made unreachable before launch, so the very first page fails and the error
        // page shows instead of rows.
        server.setUnreachable(true);
        // The finally block makes the server reachable again even if an assertion fails.
        try {
            launch();
            TestServer.waitFor(() -> lastRowShows("重新加载"));
            assertTrue(fragment.getAdapter().getData().isEmpty());

            // Retry with the server back: the rows come.
            server.setUnreachable(false);
            // The retry button sits inside the error page's row.
            lastRow().findViewById(R.id.re_load).performClick();
            TestServer.waitFor(() -> fragment.getAdapter().getData().size() == 10);

            // With rows shown, a failed next page keeps them and the footer offers a retry.
            server.setUnreachable(true);
            scrollToEnd();
            TestServer.waitFor(() -> lastRowShows("加载失败，点击重试"));
            // The failed page left the 10 rows already shown in place.
            assertEquals(10, fragment.getAdapter().getData().size());
            server.setUnreachable(false);
            // Tapping the failed footer retries the same next page.
            lastRow().performClick();
            TestServer.waitFor(() -> fragment.getAdapter().getData().size() > 10);

            // A failed refresh keeps the rows, and the retry asks for the page after them, not for
            // page 1 again (which would drop the order taken meanwhile).
            List<String> shown = shownNos();
            server.setUnreachable(true);
            fragment.reloadData();
            TestServer.waitFor(() -> atEndShows("加载失败，点击重试"));
            server.setUnreachable(false);
            // Taking the last shown order tells the two possible retries apart. The list stays
            // equal to shown only if the retry keeps the rows and fetches the following page,
            // which then comes back with nothing more.
            server.orders().grab(shown.get(shown.size() - 1), 1);
            lastRow().performClick();
            TestServer.waitFor(() -> atEndShows("没有更多了"));
            assertEquals(shown, shownNos());
        } finally {
            server.setUnreachable(false);
        }

        // A departure with no open orders (Foshan's only order is taken) shows the empty page.
        assertTrue(server.orders().open("广东省", "佛山市", "", "", "").isEmpty());
        fragment.setFilter("广东省", "佛山市", "", "", "");
        // Both conditions are required because the empty page is a row of its own, not an absence
        // of rows.
        TestServer.waitFor(() -> fragment.getAdapter().getData().isEmpty() && lastRowShows("暂无数据"));
    }

    @Test
    public void aLoggedInDriverGrabsAnOrderAfterConfirmingAndItLeavesTheOpenList() {
        // Grabbing needs a logged-in driver, so login happens before launch.
        HomeScreen.logIn();
        launch();
        TestServer.waitFor(() -> !fragment.getAdapter().getData().isEmpty());
        String no = shownNos().get(0);

        list.getChildAt(0).findViewById(R.id.get_order_iv).performClick();
        // The grab is sent only after the confirmation dialog's OK is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.toolslib_confirm_ok).performClick();

        // Requiring a non-empty list makes sure the order is missing because it left, not because
        // nothing is shown yet.
        TestServer.waitFor(() -> !shownNos().isEmpty() && !shownNos().contains(no));
        Order grabbed = server.orders().byNo(no);
        assertEquals(Order.STATUS_TAKEN, grabbed.getStatus());
        // The order is now taken and assigned to driver 1, the id the test expects for the
        // logged-in driver.
        assertEquals(Integer.valueOf(1), grabbed.getDriverId());
    }
}
