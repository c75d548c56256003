/*
 * Holds one account entry as seven values with a getter and setter for each and no other logic.
 * Every field is boxed or a String, so each one is null until its setter runs.
 */
package com.qualanex.xlty.driver.bean;

public class AccountDetailBean {

    private Integer from_type;
    private Integer id;
    private String memo;
    /**
     * The amount is kept as text, so any sum or comparison on it must parse it first.
     */
    private String money;
    private String reason;
    private Integer tag;
    /**
     * Here createtime is a String, while the AuthInfoBean and AccountBean types in this package
     * keep createtime as an Integer.
     */
    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public Integer getFrom_type() {
        return from_type;
    }

    public Integer getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public String getMoney() {
        return money;
    }

    public String getReason() {
        return reason;
    }

    public Integer getTag() {
        return tag;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFrom_type(Integer from_type) {
        this.from_type = from_type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }
}
