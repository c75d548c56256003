/*
 * Holds three strings, deposit, deposit_must and msg, each null until set. The amounts stay as
 * text, so comparing deposit with deposit_must needs parsing first.
 */
package com.qualanex.xlty.driver.bean;

public class DepositInfoBean {
    private String deposit;

    private String deposit_must;
    private String msg;

    public String getDeposit() {
        return deposit;
    }

    public String getDeposit_must() {
        return deposit_must;
    }

    public String getMsg() {
        return msg;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDeposit_must(String deposit_must) {
        this.deposit_must = deposit_must;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
