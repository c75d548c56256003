/*
 * A two-level tree of provinces with nested city lists; both levels use the same value and label
 * pair.
 */
package com.qualanex.xlty.driver.bean;

import java.util.List;

/**
 * One province of assets/province_city.json: its value (code), label (name) and its cities.
 * children may be null or empty.
 */
public class ProvinceBean {
    private String value;
    private String label;
    /**
     * Check for null and for emptiness before iterating: a province without cities has no second
     * level.
     */
    private List<ChildrenBean> children;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * One city of the province: its value (code) and label (name).
     */
    public static class ChildrenBean {
        /**
         * value is the code and label the name shown; the same pair is stored in CityDbBean.
         */
        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
