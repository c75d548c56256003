/*
 * Read-only holder for the invitation answer; the counts and profit are strings, so they are shown
 * as sent and must be parsed before any arithmetic.
 */
package com.qualanex.xlty.driver.bean;

/**
 * The driver's invitation page: the share url and the counts and profit, all as text.
 */
public class InviteBean {
    private String url;
    private String invite_count;
    private String success_count;
    private String total_profit;

    public String getUrl() {
        return url;
    }

    public String getInvite_count() {
        return invite_count;
    }

    public String getSuccess_count() {
        return success_count;
    }

    public String getTotal_profit() {
        return total_profit;
    }
}
