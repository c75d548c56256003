/*
 * Nests three levels of plain values. CarTypeBean holds an Integer auth, one AuthInfoBean record
 * and a list of CategoryBean groups, and each group holds a list of ItemBean entries. To reach a
 * single entry, a caller walks from category to item. No type here checks its values or links them
 * to each other. Each reference field starts null, and its setter replaces it whole.
 */
package com.qualanex.xlty.driver.bean;

import java.util.List;

public class CarTypeBean {
    /**
     * This is a boxed Integer, so it is null when never set; unboxing it into an int without a
     * null check throws NullPointerException.
     */
    private Integer auth;
    /**
     * Stays null until setAuth_info runs, and holds the nested record with its own ids, image
     * strings and status.
     */
    private AuthInfoBean auth_info;
    /**
     * The setter stores the list reference it is given and the getter returns that same reference.
     * A change made to the list through either the caller's copy or getCategory therefore shows up
     * in this bean too.
     */
    private List<CategoryBean> category;

    public Integer getAuth() {
        return auth;
    }

    public AuthInfoBean getAuth_info() {
        return auth_info;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setAuth(Integer auth) {
        this.auth = auth;
    }

    public void setAuth_info(AuthInfoBean auth_info) {
        this.auth_info = auth_info;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    /**
     * A flat record of strings and boxed integers. The ids mix types: id and user_id are Integer,
     * while category_id, freight_id and plate_id are String. Comparing one kind with the other
     * needs a conversion.
     */
    public static class AuthInfoBean {
        private String back_pic;
        private String cargo_insurance_back;
        private String cargo_insurance_font;
        private String category_id;
        /**
         * The time fields are Integer and can be null, so don't unbox them without a check.
         */
        private Integer createtime;
        private String driver_back;
        private String driver_font;
        private String freight_id;
        private String front_pic;
        private Integer id;
        private String id_card;
        private String jqx_img;
        private String liability;
        private String liability_img;
        private String no;
        private String plate_id;
        private String real_name;
        private String remark;
        private String require;
        /**
         * status and status_text are independent strings, and nothing here keeps them in step when
         * one is set.
         */
        private String status;
        private String status_text;
        private Integer updatetime;
        private Integer user_id;

        public String getBack_pic() {
            return back_pic;
        }

        public String getCargo_insurance_back() {
            return cargo_insurance_back;
        }

        public String getCargo_insurance_font() {
            return cargo_insurance_font;
        }

        public String getCategory_id() {
            return category_id;
        }

        public Integer getCreatetime() {
            return createtime;
        }

        public String getDriver_back() {
            return driver_back;
        }

        public String getDriver_font() {
            return driver_font;
        }

        public String getFreight_id() {
            return freight_id;
        }

        public String getFront_pic() {
            return front_pic;
        }

        public Integer getId() {
            return id;
        }

        public String getId_card() {
            return id_card;
        }

        public String getJqx_img() {
            return jqx_img;
        }

        public String getLiability() {
            return liability;
        }

        public String getLiability_img() {
            return liability_img;
        }

        public String getNo() {
            return no;
        }

        public String getPlate_id() {
            return plate_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getRequire() {
            return require;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public Integer getUpdatetime() {
            return updatetime;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setBack_pic(String back_pic) {
            this.back_pic = back_pic;
        }

        public void setCargo_insurance_back(String cargo_insurance_back) {
            this.cargo_insurance_back = cargo_insurance_back;
        }

        public void setCargo_insurance_font(String cargo_insurance_font) {
            this.cargo_insurance_font = cargo_insurance_font;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setCreatetime(Integer createtime) {
            this.createtime = createtime;
        }

        public void setDriver_back(String driver_back) {
            this.driver_back = driver_back;
        }

        public void setDriver_font(String driver_font) {
            this.driver_font = driver_font;
        }

        public void setFreight_id(String freight_id) {
            this.freight_id = freight_id;
        }

        public void setFront_pic(String front_pic) {
            this.front_pic = front_pic;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setJqx_img(String jqx_img) {
            this.jqx_img = jqx_img;
        }

        public void setLiability(String liability) {
            this.liability = liability;
        }

        public void setLiability_img(String liability_img) {
            this.liability_img = liability_img;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setPlate_id(String plate_id) {
            this.plate_id = plate_id;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRequire(String require) {
            this.require = require;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setUpdatetime(Integer updatetime) {
            this.updatetime = updatetime;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * One named group. name and value are separate strings, and item holds the group's entries;
     * all three are null until set.
     */
    public static class CategoryBean {
        /**
         * Like category above, the list reference is shared with whoever set it or read it, not
         * copied.
         */
        private List<ItemBean> item;
        private String name;
        private String value;

        public List<ItemBean> getItem() {
            return item;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * One entry in a group. Its selected flag is a primitive boolean, so it starts false and
         * can never be null, unlike the boxed fields elsewhere in this file.
         */
        public static class ItemBean {
            private String id;
            private String name;
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * The getter takes the is prefix because the field is a primitive boolean.
             */
            public boolean isSelected() {
                return selected;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Setting one item's flag leaves its sibling items unchanged; nothing here limits a
             * group to a single selected entry.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
