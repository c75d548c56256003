/*
 * Robolectric tests of the order detail screen against the stub server that TestServer provides.
 * Each test logs a driver in through OrderActivityTest, opens the detail for a known order by its
 * id and number, and waits for the server's answer to fill the views before asserting. The helpers
 * build the launch intent, tap through the confirmation dialog and blank an order's coordinates
 * for a single check. The Order objects come from the server itself, so a status change the screen
 * causes is read straight off the same instance.
 */
package com.qualanex.xlty.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.HomeScreen;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.ui.fragment.MyOrderFragment;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Order;
import com.qualanex.xlty.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * One of the driver's own orders: its detail, the route and the driver's place, and the actions its
 * status allows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Reads a view's current text as a String; a view that is not a TextView fails with
     * ClassCastException.
     */
    private static String text(OrderDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static OrderDetailActivity open(Order order) {
        // Both extras are passed as strings, so the numeric id becomes text with + ""; setup()
        // takes the activity through create, start and resume before it is returned.
        Intent intent = new Intent().putExtra("order_id", order.getId() + "").putExtra("order_no", order.getNo());
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /** Taps the action and confirms it, as the driver does. */
    private static void confirm(OrderDetailActivity detail, int action) {
        detail.findViewById(action).performClick();
        // Runs the click's posted work on the main looper so the confirmation dialog exists before
        // getLatestDialog reads it; otherwise the latest dialog could be null or an earlier one.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.toolslib_confirm_ok).performClick();
    }

    /** Runs the check while the order's loading place has an empty latitude and its delivery place no longitude. */
    static void withoutCoordinates(Order order, Runnable check) {
        // The original values are kept for the finally block, because the Order is the server's
        // own object and a blanked field would otherwise stay on it after the check.
        String lat = order.getFrom().getLat();
        String lng = order.getTo().getLng();
        // An empty latitude and a null longitude cover both forms a missing coordinate can take,
        // in one run.
        ReflectionHelpers.setField(order.getFrom(), "lat", "");
        ReflectionHelpers.setField(order.getTo(), "lng", null);
        try {
            check.run();
        } finally {
            ReflectionHelpers.setField(order.getFrom(), "lat", lat);
            ReflectionHelpers.setField(order.getTo(), "lng", lng);
        }
    }

    @Test
    public void aTappedRowOpensItsDetailWithTheRouteTheDriversPlaceAndTheActionsOfItsStatus() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted permissions, enabled providers and a last known GPS fix let the screen locate
        // the driver without a device; the fix's latitude is what UserStore must hold later.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, HomeScreen.fix(23.0215, 113.1214));
        OrderActivityTest.logIn(OrderActivityTest.MOVING_MOBILE);
        Order order = TestServer.get().orders().byNo("TY2025052720200515");

        // The detail is reached as the driver reaches it, by tapping the order's row in the list's
        // first tab (index 0).
        ActivityController<OrderActivity> list = Robolectric.buildActivity(OrderActivity.class).setup();
        MyOrderFragment allTab = OrderActivityTest.tab(list.get(), 0);
        // The list loads from the server asynchronously, so the row is waited for before it is
        // tapped.
        TestServer.waitFor(() -> OrderActivityTest.row(allTab, order.getNo()) != null);
        OrderActivityTest.row(allTab, order.getNo()).performClick();
        // Robolectric records the started intent instead of launching the activity, so the test
        // checks its target and order_id and then builds the detail from that same intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.getId() + "", next.getStringExtra("order_id"));
        // The list is destroyed before the detail is built, so only one screen is live during the
        // remaining checks.
        list.pause().stop().destroy();

        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class, next).setup();
        OrderDetailActivity detail = controller.get();
        // The loading building name appears only once the server's detail has arrived, so it is
        // the signal to wait on before the other fields are read.
        TestServer.waitFor(() -> order.getFrom().getBuildingName().equals(text(detail, R.id.start_building_name_tv)));
        assertEquals(order.getTo().getBuildingName(), text(detail, R.id.end_building_name_tv));
        assertEquals("发车人：陈先生", text(detail, R.id.sender_tv));
        assertEquals("接车人：林女士", text(detail, R.id.receiver_tv));
        assertEquals("运费：¥" + order.getMoney(), text(detail, R.id.freight_tv));

        // On the way: only the arrival is offered besides the cancel.
        assertEquals("运输中", text(detail, R.id.order_state_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.arrived_tv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.load_done_tv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.delete_order_tv).getVisibility());

        // The map stands on the loading place with the route to delivery; the driver is located.
        BaiduMap map = ((TextureMapView) detail.findViewById(R.id.bd_map_view)).getMap();
        // The camera centres on the loading place's latitude, parsed from the string the server
        // holds; the 1e-9 tolerance allows only floating-point noise.
        assertEquals(Double.parseDouble(order.getFrom().getLat()), map.getMapStatus().target.latitude, 1e-9);
        // The route is computed asynchronously; a single overlay means the driving route has been
        // drawn.
        TestServer.waitFor(() -> map.getOverlays().size() == 1);
        // The drawn route's distance must match the order's distance within 1.
        assertEquals(order.getDistance(), ((DrivingRouteOverlay) map.getOverlays().get(0)).getData().getDistance(), 1);
        // UserStore keeps the fix as text, and it must equal the 23.0215 given to the GPS provider
        // above.
        assertEquals("23.0215", UserStore.getLatitude());
        controller.pause().stop().destroy();
        // Destroying the screen must remove every location listener it registered, so no listener
        // keeps receiving updates once the screen is gone.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void theDetailMovesAnOrderFromLoadingToArrivalAndDeletesAConfirmedOne() {
        OrderActivityTest.logIn(OrderActivityTest.MOVING_MOBILE);
        StubServer server = TestServer.get();
        Order order = server.orders().byNo("TY2025052720000513");
        OrderDetailActivity detail = open(order);
        // The initial status text is waited for, because the buttons' visibility is set only after
        // the detail loads.
        TestServer.waitFor(() -> "待装车".equals(text(detail, R.id.order_state_tv)));
        assertEquals(View.GONE, detail.findViewById(R.id.arrived_tv).getVisibility());

        confirm(detail, R.id.load_done_tv);
        TestServer.waitFor(() -> "运输中".equals(text(detail, R.id.order_state_tv)));
        // The status is checked on the server's Order instance, so the move has reached the server
        // and not only the screen.
        assertEquals(Order.STATUS_ON_THE_WAY, order.getStatus());
        assertEquals(View.GONE, detail.findViewById(R.id.load_done_tv).getVisibility());

        confirm(detail, R.id.arrived_tv);
        TestServer.waitFor(() -> "已送达".equals(text(detail, R.id.order_state_tv)));
        assertEquals(Order.STATUS_ARRIVED, order.getStatus());
        // After arrival the arrival action is hidden, so it cannot be tapped a second time.
        assertEquals(View.GONE, detail.findViewById(R.id.arrived_tv).getVisibility());

        // Deletion uses a second, already completed order, so the order moved above stays on the
        // server.
        Order confirmed = server.orders().byNo("TY2025052720100514");
        OrderDetailActivity closed = open(confirmed);
        TestServer.waitFor(() -> "已完成".equals(text(closed, R.id.order_state_tv)));
        confirm(closed, R.id.delete_order_tv);
        // byNo returning null shows the server removed the order.
        TestServer.waitFor(() -> server.orders().byNo(confirmed.getNo()) == null);
    }

    @Test
    public void addressesWithoutCoordinatesStillShowTheWholeDetail() {
        // The list driver's mobile is used because this order belongs to that driver.
        OrderActivityTest.logIn(OrderActivityTest.LIST_MOBILE);
        Order order = TestServer.get().orders().byNo("TY2025052712000507");
        withoutCoordinates(order, () -> {
            OrderDetailActivity detail = open(order);
            // The status text appearing shows the detail loaded even though the map has no
            // coordinates to place.
            TestServer.waitFor(() -> "已接单".equals(text(detail, R.id.order_state_tv)));
            assertEquals("发车人：陈先生", text(detail, R.id.sender_tv));
            assertEquals("接车人：林女士", text(detail, R.id.receiver_tv));
        });
    }

    @Test
    public void theServerRefusesAMoveOutOfTurnOrOnAnotherDriversOrderAndTheScreenShowsWhy() {
        OrderActivityTest.logIn(OrderActivityTest.MOVING_MOBILE);
        StubServer server = TestServer.get();

        // The cancel shows on an order on the way too, but the server no longer allows it.
        Order onTheWay = server.orders().byNo("TY2025052720200515");
        OrderDetailActivity detail = open(onTheWay);
        TestServer.waitFor(() -> "运输中".equals(text(detail, R.id.order_state_tv)));
        confirm(detail, R.id.cancel_order_tv);
        // The server's refusal reaches the driver as a toast, and both the server's status and the
        // screen's stay on the way.
        TestServer.waitFor(() -> "订单已不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Order.STATUS_ON_THE_WAY, onTheWay.getStatus());
        assertEquals("运输中", text(detail, R.id.order_state_tv));

        // Another driver's order is neither shown nor moved.
        Order others = server.orders().byNo("TY2025052818000501");
        OrderDetailActivity foreign = open(others);
        TestServer.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The status view stays empty because the server answered with an error, so the detail
        // never filled the screen.
        assertEquals("", text(foreign, R.id.order_state_tv));
        // Clearing the toasts makes the next wait depend on a new toast; the previous one has the
        // same text and would satisfy it at once.
        ShadowToast.reset();
        confirm(foreign, R.id.cancel_order_tv);
        TestServer.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The other driver's order keeps its taken status, so the refused cancel changed nothing
        // on the server.
        assertEquals(Order.STATUS_TAKEN, others.getStatus());
    }
}
