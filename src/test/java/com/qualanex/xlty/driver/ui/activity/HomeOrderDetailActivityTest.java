/*
 * Tests the order detail screen end to end, starting from a tap on the home list's first row. The
 * test grants location permission and enables GPS, then starts the home screen and follows its
 * started intent to the detail screen, carrying the "order_no" extra. The home screen is destroyed
 * before the detail screen starts. The test then checks the shown addresses, freight and distance
 * against the stub server's order. It also checks the map's centre and route overlay, the driver
 * location written to UserStore, and that location updates stop when the screen is destroyed. Two
 * more cases follow: an unknown order number, which must show the server's refusal, and an order
 * whose addresses have no coordinates.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.HomeScreen;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.ui.MainActivity;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Order;
import com.qualanex.xlty.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * An open order's detail, opened from its row on the home list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeOrderDetailActivityTest {

    @Test
    public void aTappedRowOpensItsDetailWithTheRouteOnTheMapWhileTheDriverIsLocated() {
        StubServer server = TestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        // Without granted permissions and an enabled GPS provider, the screens' location helper
        // could not register for updates, and the later listener check would prove nothing.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = home.get().findViewById(R.id.recyclerView);
        // Rows arrive asynchronously, and a child can exist before its money view is bound, so
        // both conditions are waited on before the tap.
        TestServer.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.money_tv) != null);
        list.getChildAt(0).performClick();
        Intent next;
        // Started intents that carry no component are skipped, so that only the activity launch is
        // examined.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next.getComponent() == null);
        assertEquals(HomeOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        Order order = server.orders().byNo(next.getStringExtra("order_no"));
        // Destroying the home screen stops its location listener, so the later empty-listener
        // check concerns only the detail screen.
        home.pause().stop().destroy();

        // The last known fix is set before the detail screen starts, so its location helper
        // reports 28.2282, the value asserted in UserStore below.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, HomeScreen.fix(28.2282, 112.9388));
        ActivityController<HomeOrderDetailActivity> controller = Robolectric.buildActivity(HomeOrderDetailActivity.class, next).setup();
        HomeOrderDetailActivity detail = controller.get();
        TextView building = detail.findViewById(R.id.start_building_name_tv);
        // Order details load asynchronously; the start building name appearing marks the response
        // as bound, and the other fields are then read directly.
        TestServer.waitFor(() -> order.getFrom().getBuildingName().equals(building.getText().toString()));
        assertEquals(order.getTo().getBuildingName(), ((TextView) detail.findViewById(R.id.end_building_name_tv)).getText().toString());
        assertEquals("运费：¥" + order.getMoney(), ((TextView) detail.findViewById(R.id.freight_tv)).getText().toString());
        assertEquals(UserStore.formatDistance(order.getDistance()), ((TextView) detail.findViewById(R.id.distance_tv)).getText().toString());

        // The map stands on the loading place and carries the route from loading to delivery.
        BaiduMap map = ((TextureMapView) detail.findViewById(R.id.bd_map_view)).getMap();
        assertEquals(Double.parseDouble(order.getFrom().getLat()), map.getMapStatus().target.latitude, 1e-9);
        assertEquals(Double.parseDouble(order.getFrom().getLng()), map.getMapStatus().target.longitude, 1e-9);
        TestServer.waitFor(() -> map.getOverlays().size() == 1);
        // The route distance is compared with a tolerance of 1, so small differences in the route
        // result still match the order's distance.
        assertEquals(order.getDistance(), ((DrivingRouteOverlay) map.getOverlays().get(0)).getData().getDistance(), 1);

        // The driver's place comes from the screen's own location helper, which stops with it.
        assertEquals("28.2282", UserStore.getLatitude());
        controller.pause().stop().destroy();
        // Destroying the detail screen must leave no location update listener registered.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());

        // An order the server does not know shows its refusal.
        Robolectric.buildActivity(HomeOrderDetailActivity.class, new Intent().putExtra("order_no", "TY0")).setup();
        // The toast is read through ShadowToast directly and polled, because the refusal arrives
        // only after the request returns.
        TestServer.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Addresses without coordinates show all the same.
        OrderDetailActivityTest.withoutCoordinates(order, () -> {
            // A fresh screen for the same order number is started while its coordinates are
            // removed, and it must still bind the freight text.
            HomeOrderDetailActivity bare = Robolectric.buildActivity(HomeOrderDetailActivity.class,
                    new Intent().putExtra("order_no", order.getNo())).setup().get();
            TextView freight = bare.findViewById(R.id.freight_tv);
            TestServer.waitFor(() -> ("运费：¥" + order.getMoney()).equals(freight.getText().toString()));
        });
    }
}
