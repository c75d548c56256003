package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map controller (not served by a registry). Nothing is rendered:
 * it keeps the map's settings, its current status and the overlays added to it.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean heatMapEnabled;
    private boolean myLocationEnabled;

    BaiduMap() {
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setBaiduHeatMapEnabled(boolean enabled) {
        heatMapEnabled = enabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Moves to the new status at once; there is no animation to wait for.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update != null && update.status != null) {
            mapStatus = update.status;
        }
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /**
     * Takes any object and returns nothing, where the SDK's addOverlay takes overlay options and
     * returns the overlay it made.
     */
    public void addOverlay(Object overlay) {
        overlays.add(overlay);
    }

    public List<Object> getOverlays() {
        return overlays;
    }

    /**
     * Removes every overlay.
     */
    public void clear() {
        overlays.clear();
    }
}
