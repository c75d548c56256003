package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Collections;

/**
 * Stand-in for the Baidu route search (not served by a registry). A driving search answers its
 * listener later on the main looper with one route whose length is the great-circle distance
 * between the two ends, or with no route when an end has no coordinates.
 */
public class RoutePlanSearch {

    private static final double EARTH_RADIUS_M = 6371008.8;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the search and returns whether it started. The answer never comes back inside this
     * call, and it is dropped when the search is destroyed first.
     */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final LatLng from = option.from == null ? null : option.from.getLocation();
        final LatLng to = option.to == null ? null : option.to.getLocation();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                DrivingRouteResult result;
                if (from == null || to == null) {
                    result = new DrivingRouteResult(null);
                } else {
                    // Straight-line length rounded to whole metres, where the SDK gives the length
                    // along roads.
                    int distance = (int) Math.round(greatCircleDistance(from, to));
                    result = new DrivingRouteResult(Collections.singletonList(new DrivingRouteLine(distance)));
                }
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    /**
     * Haversine distance in metres.
     */
    static double greatCircleDistance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
