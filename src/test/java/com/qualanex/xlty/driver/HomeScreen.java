/*
 * Static helpers shared by the home-screen tests: they log the server's seed driver in, read the
 * order numbers bound into MainActivity's order fragment, and build a GPS location fix. They keep
 * no state of their own and reach the server only through TestServer.
 */
package com.qualanex.xlty.driver;

import android.location.Location;
import android.location.LocationManager;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.bean.HomeOrderItemBean;
import com.qualanex.xlty.driver.ui.MainActivity;
import com.qualanex.xlty.driver.ui.fragment.HomeOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the home screen's tests share: the seed driver's login, the orders the list shows, a
 * location fix.
 */
public final class HomeScreen {
    /**
     * The mobile under which the server's driver list is searched; drivers().byMobile must find a
     * driver for it.
     */
    public static final String SEED_MOBILE = "13800138000";

    private HomeScreen() {
    }

    /** Logs the seed driver in, keeping a token the server issued as LoginActivity keeps it. */
    public static void logIn() {
        // TestServer.get starts the server if needed before its driver list is read.
        TestServer.logIn(TestServer.get().drivers().byMobile(SEED_MOBILE));
    }

    public static HomeOrderFragment orderList(MainActivity main) {
        // The cast throws ClassCastException if orderListFl holds another fragment; a null result
        // means the fragment is not attached yet.
        return (HomeOrderFragment) main.getSupportFragmentManager().findFragmentById(R.id.orderListFl);
    }

    /** The numbers of the orders the list holds, in its order. */
    public static List<String> shownNos(MainActivity main) {
        List<String> nos = new ArrayList<>();
        // Reads the adapter's data at call time, so a waitFor condition built on this sees the
        // list as it is after each looper turn.
        for (Object item : orderList(main).getAdapter().getData()) {
            nos.add(((HomeOrderItemBean) item).getNo());
        }
        return nos;
    }

    public static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Without a time a Location reports 0, so the fix is stamped with the wall clock.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
