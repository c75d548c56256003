package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu route search's driving request (not served by a registry): the start and
 * the end of the route.
 */
public class DrivingRoutePlanOption {

    PlanNode from;
    PlanNode to;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
