/*
 * Holds one row of the driver's own order list. Its two nested place types are unrelated classes:
 * the loading place has coordinates and the delivery place has only province and city.
 */
package com.qualanex.xlty.driver.bean;

/**
 * One order of the driver's own list. status: 3 and 31 wait for loading, 4 is on the way, 5
 * arrived, 6 confirmed, -1 cancelled. distance (metres) is unboxed, so the server always sends it.
 */
public class OrderItemBean {
    /**
     * Carries three identifiers (id, oid and no); each is kept as sent.
     */
    private Integer id;
    private String no;
    private Integer oid;
    /**
     * 3 and 31 both mean waiting for loading, so a check for that state must accept either code;
     * the value is boxed, so compare with equals.
     */
    private Integer status;
    private String start_time;
    private FirstAddressInfoBean first_address_info;
    private LastAddressInfoBean last_address_info;
    /**
     * Metres, so 2500 is 2.5 km; unboxing throws if it is ever absent.
     */
    private Integer distance;
    private String money;
    private String car_name;

    public Integer getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public Integer getOid() {
        return oid;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStart_time() {
        return start_time;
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

    public String getCar_name() {
        return car_name;
    }

    /**
     * Where the car is loaded.
     */
    public static class FirstAddressInfoBean {
        /**
         * Only this end has lat and lng; they are strings to parse before use.
         */
        private String province;
        private String city;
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
     * Where the car is delivered.
     */
    public static class LastAddressInfoBean {
        private String province;
        private String city;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
