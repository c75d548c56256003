/*
 * Tests the "my orders" screen against seed drivers that already hold orders. The helpers log a
 * driver in, find a tab's fragment through the pager adapter, read the order numbers a tab shows,
 * and locate a row's view by its number. The first test covers row contents, paging to the end, a
 * failed reload that keeps its rows, and the other tabs. The second cancels a taken order through
 * the dialog and then deletes it. The 501 driver's orders are only read, while the 502 driver's
 * are changed, so the two tests never disturb each other's data.
 */
package com.qualanex.xlty.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.Views;
import com.qualanex.xlty.driver.bean.OrderItemBean;
import com.qualanex.xlty.driver.ui.fragment.MyOrderFragment;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Order;
import com.qualanex.xlty.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders: the tabs of the driver's own orders, paged, and the cancel and delete of a row.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    /** Seed drivers holding orders: 501's are only read, 502's are moved along. */
    static final String LIST_MOBILE = "13800138501";
    /**
     * Its orders change status and get deleted, so only the moving test may use this driver.
     */
    static final String MOVING_MOBILE = "13800138502";

    /**
     * Logs the seed driver in and returns its server id, which the server's per-driver order lists
     * take.
     */
    static int logIn(String mobile) {
        StubServer server = TestServer.get();
        TestServer.logIn(server.drivers().byMobile(mobile));
        return server.drivers().byMobile(mobile).getId();
    }

    static MyOrderFragment tab(OrderActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Takes the fragment from the pager's adapter by position; 0 is the all tab, 1 and 2 the
        // other tabs.
        return (MyOrderFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    static List<String> shownNos(MyOrderFragment tab) {
        List<String> nos = new ArrayList<>();
        // The adapter's items are cast to OrderItemBean, so the list holds the order numbers in
        // display order.
        for (Object item : tab.getAdapter().getData()) {
            nos.add(((OrderItemBean) item).getNo());
        }
        return nos;
    }

    static View row(MyOrderFragment tab, String no) {
        // Gives null when the row is not laid out, and also when the number is not shown, since
        // its index is then -1.
        return tab.getRecyclerView().getLayoutManager().findViewByPosition(shownNos(tab).indexOf(no));
    }

    private static List<String> nos(List<Order> orders) {
        List<String> nos = new ArrayList<>();
        for (Order order : orders) {
            nos.add(order.getNo());
        }
        return nos;
    }

    /** Scrolls to the footer after the rows; once laid out there, whether it shows the text. */
    private static boolean footerShows(RecyclerView list, int rows, String text) {
        // The footer sits at the position just after the last row; scrolling there lays it out so
        // its text can be searched.
        list.scrollToPosition(rows);
        return Views.withText(list.getLayoutManager().findViewByPosition(rows), text) != null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabListsTheDriversOrdersOfItsStatusPageByPage() {
        int driverId = logIn(LIST_MOBILE);
        StubServer server = TestServer.get();
        // The server's list for status "0" gives the full list the all tab should show, in order.
        List<String> all = nos(server.orders().heldBy(driverId, "0"));
        // The driver's location is stored first, since the rows show a distance from the driver.
        UserStore.setLocation("30.5928", "114.3055");
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("全部", text(tabs.getTabAt(0).getCustomView(), R.id.tab_title_tv));

        // A row waiting for loading (the newest) offers the cancel.
        MyOrderFragment allTab = tab(screen, 0);
        // The first page holds ten rows; later checks compare the shown list with the first ten
        // server orders.
        TestServer.waitFor(() -> shownNos(allTab).size() == 10);
        View first = row(allTab, all.get(0));
        assertEquals("待装车", text(first, R.id.order_state_tv));
        assertEquals("¥680.00", text(first, R.id.money_tv));
        assertEquals("广州市", text(first, R.id.start_city_name_tv));
        assertEquals(View.VISIBLE, first.findViewById(R.id.cancel_order_tv).getVisibility());
        // Rows scrolled past before their routes answer: the row of an order under way from Wuhan,
        // where the driver is (a route of 0), keeps the distance from the driver hidden.
        RecyclerView list = allTab.getRecyclerView();
        // Scrolls in 100-pixel steps until the row is laid out, moving past other rows before
        // their routes can answer.
        while (row(allTab, "TY2025052618000509") == null) {
            list.scrollBy(0, 100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // That order starts in Wuhan, where the driver is placed, so its route is 0 and the
        // distance view stays hidden.
        assertEquals(View.GONE, row(allTab, "TY2025052618000509").findViewById(R.id.distance_to_driver_tv).getVisibility());
        // A cancelled row, listed after rows of other statuses, names its own status.
        list.scrollToPosition(shownNos(allTab).indexOf("TY2025052715000506"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已取消", text(row(allTab, "TY2025052715000506"), R.id.order_state_tv));

        // The first page, then the second appended when the end is reached; no page after it.
        assertEquals(all.subList(0, 10), shownNos(allTab));
        // Reaching the last row triggers the next page load; the shown list must then equal the
        // server's whole list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestServer.waitFor(() -> shownNos(allTab).size() == all.size());
        assertEquals(all, shownNos(allTab));
        TestServer.waitFor(() -> footerShows(list, all.size(), "没有更多了"));

        // A failed refresh keeps the rows, and the retry asks for the page after them: page 1 never
        // replaces the rows.
        int[] fewest = {all.size()};
        allTab.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                fewest[0] = Math.min(fewest[0], shownNos(allTab).size());
            }
        });
        // The finally block makes the server reachable again even if the wait fails, so later
        // tests are not left offline.
        server.setUnreachable(true);
        try {
            allTab.reloadData();
            TestServer.waitFor(() -> footerShows(list, all.size(), "加载失败，点击重试"));
        } finally {
            server.setUnreachable(false);
        }
        // Tapping the failure footer retries; it must fetch the page after the rows and show the
        // end marker without changing them.
        list.getLayoutManager().findViewByPosition(all.size()).performClick();
        TestServer.waitFor(() -> footerShows(list, all.size(), "没有更多了"));
        assertEquals(all, shownNos(allTab));
        // The row count never dropped below the full list during the failed reload and the retry.
        assertEquals(all.size(), fewest[0]);

        // The other tabs hold the orders still going and the closed ones (a confirmed one offers the
        // delete); selecting a tab marks it.
        TestServer.waitFor(() -> nos(server.orders().heldBy(driverId, "1")).equals(shownNos(tab(screen, 1)))
                && nos(server.orders().heldBy(driverId, "2")).equals(shownNos(tab(screen, 2))));
        tabs.getTabAt(2).select();
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        // The selected tab's title takes this highlight colour.
        assertEquals(Color.parseColor("#FFFEBD00"), ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_title_tv)).getCurrentTextColor());
        MyOrderFragment closedTab = tab(screen, 2);
        View confirmed = closedTab.getRecyclerView().getLayoutManager().findViewByPosition(0);
        assertEquals("已确认", text(confirmed, R.id.order_state_tv));
        assertEquals(View.VISIBLE, confirmed.findViewById(R.id.delete_order_tv).getVisibility());
    }

    @Test
    public void fromTheListADriverCancelsATakenOrderThroughTheDialogAndThenDeletesIt() {
        int driverId = logIn(MOVING_MOBILE);
        StubServer server = TestServer.get();
        // A seed order held by the moving driver, checked to be taken before the test starts.
        String no = "TY2025052720300516";
        assertEquals(Order.STATUS_TAKEN, server.orders().byNo(no).getStatus());
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        MyOrderFragment allTab = tab(screen, 0);
        TestServer.waitFor(() -> row(allTab, no) != null);

        // Thinking again closes the dialog and leaves the order as it was.
        row(allTab, no).findViewById(R.id.cancel_order_tv).performClick();
        // The cancel tap opens a dialog; dismissing it must leave the order's status unchanged.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dismiss_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Order.STATUS_TAKEN, server.orders().byNo(no).getStatus());

        row(allTab, no).findViewById(R.id.cancel_order_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        // After the confirmed cancel, the row is refreshed: it offers delete instead of cancel,
        // and the server shows the order cancelled.
        TestServer.waitFor(() -> row(allTab, no) != null
                && row(allTab, no).findViewById(R.id.delete_order_tv).getVisibility() == View.VISIBLE);
        assertEquals(Order.STATUS_CANCELLED, server.orders().byNo(no).getStatus());
        assertEquals(View.GONE, row(allTab, no).findViewById(R.id.cancel_order_tv).getVisibility());

        // The cancelled order is deleted after confirming, and leaves the driver's list.
        row(allTab, no).findViewById(R.id.delete_order_tv).performClick();
        // The delete confirmation is a different dialog, with its own confirm button id.
        ShadowDialog.getLatestDialog().findViewById(R.id.toolslib_confirm_ok).performClick();
        // Waiting for a non-empty list stops a briefly empty list during reload from passing as
        // the row's removal.
        TestServer.waitFor(() -> !shownNos(allTab).isEmpty() && !shownNos(allTab).contains(no));
        assertNull(server.orders().byNo(no));
        // After the delete, the shown list equals the server's remaining list for this driver.
        assertEquals(nos(server.orders().heldBy(driverId, "0")), shownNos(allTab));
    }
}
