/*
 * Read-only holder of one record, with the amount as text and the direction in tag.
 */
package com.qualanex.xlty.driver.bean;

/**
 * One unfinished profit record. tag is 1 for income and -1 for expense; it is unboxed, so the
 * server always sends it.
 */
public class ProfitNotBean {
    private String memo;
    private String createtime;
    private String money;
    /**
     * Gives the direction: money "5.00" with tag 1 reads as 5.00 of income, and with tag -1 as
     * 5.00 of expense.
     */
    private Integer tag;

    public String getMemo() {
        return memo;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getMoney() {
        return money;
    }

    public Integer getTag() {
        return tag;
    }
}
