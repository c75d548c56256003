package com.qualanex.xlty.stub.server;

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
