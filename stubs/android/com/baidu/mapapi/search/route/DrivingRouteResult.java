package com.baidu.mapapi.search.route;

import java.util.List;

/**
 * Stand-in for the Baidu route search's driving result (not served by a registry): the routes
 * found, or null when there is none.
 */
public class DrivingRouteResult {

    private final List<DrivingRouteLine> routeLines;

    DrivingRouteResult(List<DrivingRouteLine> routeLines) {
        this.routeLines = routeLines;
    }

    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }
}
