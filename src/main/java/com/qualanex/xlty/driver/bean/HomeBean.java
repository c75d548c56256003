/*
 * Holds five values with a plain getter and setter for each. The String fields are null until set.
 */
package com.qualanex.xlty.driver.bean;

public class HomeBean {
    private String agent;
    private String avatar;
    /**
     * money is a primitive double, so it reads 0.0 when never set and can't be null, unlike the
     * String money in other beans here.
     */
    private double money;
    private String uid;
    private String user_name;

    public String getAgent() {
        return agent;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getMoney() {
        return money;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
