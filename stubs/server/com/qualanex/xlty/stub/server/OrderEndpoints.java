package com.qualanex.xlty.stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * The stub server's order paths (ApiService's driver_order/...).
 */
final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void register(StubServer server) {
        // The open orders of the home list, paged by pageNo (from 1) and limit.
        server.register("driver_order/lists", false, request -> {
            List<Order> open = server.orders().open(request.param("from_province"), request.param("from_addr"),
                    request.param("to_province"), request.param("to_addr"), request.param("order_by"));
            return page(open, request.intParam("pageNo", 1), request.intParam("limit", 10));
        });

        // Grab: the open order becomes the logged-in driver's and leaves the open list.
        server.register("driver_order/getOrder", true, request -> {
            server.orders().grab(request.param("no"), request.driver.getId());
            request.successMsg = "抢单成功";
            return null;
        });

        // An order's detail (HomeOrderDetailBean), shown to anyone.
        server.register("driver_order/userOrderDetail", false, request -> {
            Order order = server.orders().byNo(request.param("no"));
            if (order == null) {
                throw new Refusal("订单不存在");
            }
            return order.detail();
        });

        // The logged-in driver's own orders (OrderItemBean) of a tab ("filter"), paged as the home list.
        server.register("driver_order/orders", true, request -> {
            List<Object> items = new ArrayList<>();
            for (Order order : server.orders().heldBy(request.driver.getId(), request.param("filter"))) {
                items.add(order.held());
            }
            return page(items, request.intParam("pageNo", 1), request.intParam("limit", 10));
        });

        // One of the driver's own orders (OrderDetailBean), by its id sent as logid.
        server.register("driver_order/orderDetail", true,
                request -> server.orders().heldById(request.driver.getId(), request.intParam("logid", 0)).held());

        // The driver moves an order along: cancel while only taken, loaded while waiting for loading,
        // arrived while on the way; then deletes a closed one.
        server.register("driver_order/cancelOrder", true, request -> {
            server.orders().move(request.driver.getId(), request.param("no"), Order.STATUS_TAKEN, Order.STATUS_CANCELLED, "订单已不能取消");
            return null;
        });
        server.register("driver_order/OrderReady", true, request -> {
            server.orders().move(request.driver.getId(), request.param("no"), Order.STATUS_TO_LOAD, Order.STATUS_ON_THE_WAY, "订单不在待装车状态");
            return null;
        });
        server.register("driver_order/arrive", true, request -> {
            server.orders().move(request.driver.getId(), request.param("no"), Order.STATUS_ON_THE_WAY, Order.STATUS_ARRIVED, "订单不在运输中");
            return null;
        });
        server.register("driver_order/deleteOrder", true, request -> {
            server.orders().delete(request.driver.getId(), request.intParam("logid", 0));
            return null;
        });
    }

    /** ResultListBean's shape: {list, page: {hasMore}}. */
    static Map<String, Object> page(List<?> all, int pageNo, int limit) {
        pageNo = Math.max(pageNo, 1);
        limit = limit > 0 ? limit : 10;
        int from = (int) Math.min((long) (pageNo - 1) * limit, all.size());
        int to = Math.min(from + limit, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("hasMore", to < all.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", all.subList(from, to));
        result.put("page", page);
        return result;
    }
}
