package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu route search's driving route (not served by a registry): one route and
 * its length.
 */
public class DrivingRouteLine {

    private final int distance;

    DrivingRouteLine(int distance) {
        this.distance = distance;
    }

    /**
     * Length of the route in metres.
     */
    public int getDistance() {
        return distance;
    }
}
