package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's camera change (not served by a registry): the status a map
 * moves to.
 */
public final class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
