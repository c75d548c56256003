package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's coordinate types (not served by a registry).
 */
public enum CoordType {
    BD09LL,
    BD09
}
