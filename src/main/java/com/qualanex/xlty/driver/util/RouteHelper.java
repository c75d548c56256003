/*
 * Asks the map SDK for a driving route between two coordinates and passes the first route's length
 * to a DoubleCallback. The answer arrives later in the listener, which calls back and then
 * destroys the search; if the search can't be started, the callback gets 0 at once and the search
 * is destroyed there instead.
 */
package com.qualanex.xlty.driver.util;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.qualanex.xlty.driver.ui.activity.callback.DoubleCallback;

/**
 * Driving distances between two points, from the map's route search.
 */
public final class RouteHelper {

    /**
     * Only static methods; no instances.
     */
    private RouteHelper() {
    }

    /**
     * Searches a driving route from one point to the other and later hands its length in metres
     * to cb, or 0 when no route is found. The search is destroyed once it has answered.
     */
    public static void planDrivingDistance(LatLng from, LatLng to, final DoubleCallback cb) {
        // A new search for each call, so concurrent calls never share a listener; each call owns
        // and destroys its own search.
        final RoutePlanSearch search = RoutePlanSearch.newInstance();
        search.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // 0 stands for no route, so a caller can't tell it from a route of zero length.
                double distance = 0;
                if (result != null && result.getRouteLines() != null && !result.getRouteLines().isEmpty()) {
                    // The first line is taken as is, e.g. lines of 12000 and 15000 metres give
                    // 12000.
                    distance = result.getRouteLines().get(0).getDistance();
                }
                cb.onDoubleValue(distance);
                // The callback runs before destroy, so it still sees the search alive.
                search.destroy();
            }

            // Only driving searches are sent, so the other result kinds are ignored.
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult result) {
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult result) {
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult result) {
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult result) {
            }
        });
        // When the request isn't accepted, the callback gets 0 before this method returns, and the
        // search is released here.
        if (!search.drivingSearch(new DrivingRoutePlanOption().from(PlanNode.withLocation(from)).to(PlanNode.withLocation(to)))) {
            cb.onDoubleValue(0);
            search.destroy();
        }
    }
}
