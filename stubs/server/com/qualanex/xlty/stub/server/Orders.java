package com.qualanex.xlty.stub.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * The orders the stub server keeps, seeded from data/orders.json.
 */
public class Orders {
    private final List<Order> list;

    Orders(List<Order> seed) {
        list = new ArrayList<>(seed);
    }

    public synchronized List<Order> all() {
        return new ArrayList<>(list);
    }

    public synchronized Order byNo(String no) {
        for (Order order : list) {
            if (order.no.equals(no)) {
                return order;
            }
        }
        return null;
    }

    /** Gives the open order to the driver; an unknown order or one no longer open is refused. */
    public synchronized Order grab(String no, int driverId) {
        Order order = byNo(no);
        if (order == null) {
            throw new Refusal("订单不存在");
        }
        if (order.status != Order.STATUS_OPEN) {
            throw new Refusal("订单已被抢");
        }
        order.status = Order.STATUS_TAKEN;
        order.driver_id = driverId;
        return order;
    }

    /**
     * The open orders matching the filters (an empty filter matches all), sorted by orderBy:
     * "price" highest first, "start_time" soonest loading first, anything else (createtime)
     * newest first.
     */
    public synchronized List<Order> open(String fromProvince, String fromCity, String toProvince, String toCity, String orderBy) {
        List<Order> found = new ArrayList<>();
        for (Order order : list) {
            if (order.status == Order.STATUS_OPEN
                    && matches(fromProvince, order.first_address_info.province) && matches(fromCity, order.first_address_info.city)
                    && matches(toProvince, order.last_address_info.province) && matches(toCity, order.last_address_info.city)) {
                found.add(order);
            }
        }
        Comparator<Order> newest = Comparator.comparing((Order o) -> o.createtime).reversed();
        if ("price".equals(orderBy)) {
            found.sort(Comparator.comparing((Order o) -> new BigDecimal(o.money)).reversed().thenComparing(newest));
        } else if ("start_time".equals(orderBy)) {
            found.sort(Comparator.comparing((Order o) -> o.start_time_text).thenComparing(newest));
        } else {
            found.sort(newest);
        }
        return found;
    }

    /** A name matches its filter when either is a prefix of the other ("广东" and "广东省"). */
    private static boolean matches(String filter, String name) {
        return filter.isEmpty() || (name != null && (name.startsWith(filter) || filter.startsWith(name)));
    }
}
