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
        for (int i = 0; i < list.size(); i++) {
            list.get(i).id = i + 1;
        }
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
     * The driver's orders, newest first, of a tab of the driver's list: "1" those still going (up
     * to arrival), "2" the closed ones (confirmed or cancelled, which the driver may delete),
     * anything else all.
     */
    public synchronized List<Order> heldBy(int driverId, String filter) {
        List<Order> found = new ArrayList<>();
        for (Order order : list) {
            boolean inTab = filter.equals("1") ? !order.closed() : filter.equals("2") ? order.closed() : true;
            if (order.driver_id != null && order.driver_id == driverId && inTab) {
                found.add(order);
            }
        }
        found.sort(Comparator.comparing((Order o) -> o.createtime).reversed());
        return found;
    }

    /** The driver's order of that id; one the driver does not hold is refused as unknown. */
    public synchronized Order heldById(int driverId, int id) {
        for (Order order : list) {
            if (order.id == id && order.driver_id != null && order.driver_id == driverId) {
                return order;
            }
        }
        throw new Refusal("订单不存在");
    }

    /**
     * Moves the driver's order from one status to the next; one the driver does not hold is refused
     * as unknown, one in another status with the message.
     */
    public synchronized void move(int driverId, String no, int from, int to, String refusal) {
        Order order = byNo(no);
        if (order == null || order.driver_id == null || order.driver_id != driverId) {
            throw new Refusal("订单不存在");
        }
        if (order.status != from) {
            throw new Refusal(refusal);
        }
        order.status = to;
    }

    /** Removes the driver's closed (confirmed or cancelled) order. */
    public synchronized void delete(int driverId, int id) {
        Order order = heldById(driverId, id);
        if (!order.closed()) {
            throw new Refusal("订单未完成，不能删除");
        }
        list.remove(order);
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
