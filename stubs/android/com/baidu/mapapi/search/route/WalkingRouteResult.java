package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu route search's walking result (not served by a registry). The stand-in
 * search plans driving routes only, so this result is never produced.
 */
public class WalkingRouteResult {
}
