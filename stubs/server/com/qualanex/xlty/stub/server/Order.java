package com.qualanex.xlty.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * An order the stub server keeps, in HomeOrderItemBean's JSON shape (data/orders.json holds the
 * seed). status 2 is open to grab and 3 taken, as HomeOrderFragment reads them; distance is the
 * length from loading to delivery in metres.
 */
public class Order {
    public static final int STATUS_OPEN = 2;
    public static final int STATUS_TAKEN = 3;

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
}
