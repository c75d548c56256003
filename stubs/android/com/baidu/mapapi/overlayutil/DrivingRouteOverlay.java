package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * Stand-in for the Baidu map samples' driving route overlay (not served by a registry): puts one
 * driving route on a map.
 */
public class DrivingRouteOverlay {

    private final BaiduMap baiduMap;
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public DrivingRouteLine getData() {
        return routeLine;
    }

    /**
     * Adds this overlay to the map once it has a route.
     */
    public void addToMap() {
        // Adds this object itself, not drawn route lines and markers.
        if (baiduMap != null && routeLine != null) {
            baiduMap.addOverlay(this);
        }
    }
}
