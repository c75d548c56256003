package com.qualanex.xlty.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * An order the stub server keeps, in HomeOrderItemBean's JSON shape (data/orders.json holds the
 * seed). status 2 is open to grab and 3 taken, as HomeOrderFragment reads them; then, as
 * MyOrderFragment and OrderDetailActivity read them, 31 waits for loading (the customer has taken
 * the driver on), 4 is on the way, 5 arrived, 6 confirmed by the customer and -1 cancelled;
 * distance is the length from loading to delivery in metres.
 */
public class Order {
    public static final int STATUS_OPEN = 2;
    public static final int STATUS_TAKEN = 3;
    public static final int STATUS_TO_LOAD = 31;
    public static final int STATUS_ON_THE_WAY = 4;
    public static final int STATUS_ARRIVED = 5;
    public static final int STATUS_CONFIRMED = 6;
    public static final int STATUS_CANCELLED = -1;
    private static final Map<Integer, String> STATUS_TEXTS = Map.of(STATUS_TAKEN, "已接单", STATUS_TO_LOAD, "待装车",
            STATUS_ON_THE_WAY, "运输中", STATUS_ARRIVED, "已送达", STATUS_CONFIRMED, "已完成", STATUS_CANCELLED, "已取消");

    /** Given by Orders on loading; the app sends it as logid. */
    int id;
    String no;
    int status;
    /** "yyyy-MM-dd HH:mm:ss", so text order is time order. */
    String createtime;
    /** The loading time, "yyyy-MM-dd HH:mm". */
    String start_time_text;
    Address first_address_info;
    Address last_address_info;
    int distance;
    /** The price, as text with two decimals. */
    String money;
    String category_name;
    String freight_name;
    String remark;
    String service_tel;
    /** The driver who grabbed it; null while it is open. */
    Integer driver_id;

    /** Where the car is loaded (first) or delivered (last). */
    public static class Address {
        String province;
        String city;
        String building_name;
        String address;
        String lat;
        String lng;
        /** Who hands the car over (first) or takes it (last). */
        String name;
        String mobile;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getBuildingName() {
            return building_name;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    public int getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public int getStatus() {
        return status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getDistance() {
        return distance;
    }

    public String getMoney() {
        return money;
    }

    public Address getFrom() {
        return first_address_info;
    }

    public Address getTo() {
        return last_address_info;
    }

    public Integer getDriverId() {
        return driver_id;
    }

    /** The order in HomeOrderDetailBean's JSON shape. */
    Map<String, Object> detail() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("first_address_info", first_address_info);
        d.put("last_address_info", last_address_info);
        d.put("start_time", start_time_text);
        d.put("distance", distance);
        d.put("car_name", category_name);
        d.put("require", freight_name);
        d.put("remark", remark);
        d.put("pay_money", money);
        return d;
    }

    /** Confirmed or cancelled: nothing moves it any more, and its driver may delete it. */
    boolean closed() {
        return status == STATUS_CONFIRMED || status == STATUS_CANCELLED;
    }

    /**
     * The driver's own order: the detail with its number, price and status, which is a row of the
     * driver's list (OrderItemBean's JSON shape) and its detail (OrderDetailBean's).
     */
    Map<String, Object> held() {
        Map<String, Object> d = detail();
        d.put("id", id);
        d.put("no", no);
        d.put("money", money);
        d.put("status", status);
        d.put("status_text", STATUS_TEXTS.get(status));
        return d;
    }
}
