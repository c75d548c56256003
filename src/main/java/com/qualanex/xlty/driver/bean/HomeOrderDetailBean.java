/*
 * Holds the detail of an order not yet taken. The loading and delivery places are two subclasses
 * of one shared place type, so code that only needs a place can take AddressInfoBean for either
 * end.
 */
package com.qualanex.xlty.driver.bean;

/**
 * An order as a driver sees it before grabbing it. distance (metres) is unboxed, so the server
 * always sends it; the coordinates are numeric text.
 */
public class HomeOrderDetailBean {
    private FirstAddressInfoBean first_address_info;
    private LastAddressInfoBean last_address_info;
    private String start_time;
    /**
     * Boxed Integer; unboxing it throws NullPointerException if it is ever absent. The value is in
     * metres, so 12500 is 12.5 km.
     */
    private Integer distance;
    private String car_name;
    private String require;
    private String remark;
    /**
     * The amount is text and is shown as sent; a number exists only if a caller parses it.
     */
    private String pay_money;

    /**
     * The loading place; any of its fields may be null if the answer leaves the key out.
     */
    public FirstAddressInfoBean getFirst_address_info() {
        return first_address_info;
    }

    public LastAddressInfoBean getLast_address_info() {
        return last_address_info;
    }

    public String getStart_time() {
        return start_time;
    }

    public Integer getDistance() {
        return distance;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getRequire() {
        return require;
    }

    public String getRemark() {
        return remark;
    }

    public String getPay_money() {
        return pay_money;
    }

    /**
     * A place of the order, as FirstAddressInfoBean and LastAddressInfoBean share it.
     */
    public static class AddressInfoBean {
        /**
         * The building and the address are separate fields, so a screen can show them apart.
         */
        private String building_name;
        private String address;
        /**
         * Latitude and longitude arrive as strings and must be parsed, for example with
         * Double.parseDouble, before use; an empty value throws there.
         */
        private String lat;
        private String lng;

        public String getBuilding_name() {
            return building_name;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    /**
     * Where the car is loaded.
     */
    public static class FirstAddressInfoBean extends AddressInfoBean {
    }

    /**
     * Where the car is delivered.
     */
    public static class LastAddressInfoBean extends AddressInfoBean {
    }
}
