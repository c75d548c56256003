/*
 * Holds one row of the open-order list. The loading and delivery places share one nested place
 * type, and the row carries the service phone alongside the order's own data.
 */
package com.qualanex.xlty.driver.bean;

/**
 * One open order of the home list. status 2 is open to grab, 3 is taken. distance is the route
 * length in metres and is unboxed, so the server always sends it; the coordinates are numeric
 * text.
 */
public class HomeOrderItemBean {
    private String no;
    /**
     * Boxed, so compare it with equals or check for null before unboxing; a code other than 2 or 3
     * matches neither the open nor the taken case.
     */
    private Integer status;
    private String createtime;
    private String start_time_text;
    private FirstAddressInfoBean first_address_info;
    private LastAddressInfoBean last_address_info;
    /**
     * Metres, so 3400 is 3.4 km; unboxing throws if it is ever missing.
     */
    private Integer distance;
    /**
     * The amount is text, shown as sent; no arithmetic is done on it here.
     */
    private String money;
    private String category_name;
    private String freight_name;
    private String remark;
    private String service_tel;

    public String getNo() {
        return no;
    }

    public Integer getStatus() {
        return status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getStart_time_text() {
        return start_time_text;
    }

    public FirstAddressInfoBean getFirst_address_info() {
        return first_address_info;
    }

    public LastAddressInfoBean getLast_address_info() {
        return last_address_info;
    }

    public Integer getDistance() {
        return distance;
    }

    public String getMoney() {
        return money;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getFreight_name() {
        return freight_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getService_tel() {
        return service_tel;
    }

    /**
     * A place of the order, as FirstAddressInfoBean and LastAddressInfoBean share it.
     */
    public static class AddressInfoBean {
        /**
         * These places carry province and city, not HomeOrderDetailBean's building and address;
         * this is a different AddressInfoBean that happens to share the name.
         */
        private String province;
        private String city;
        /**
         * The coordinates are strings; parse them before use, and an empty or absent value fails
         * the parse.
         */
        private String lat;
        private String lng;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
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
