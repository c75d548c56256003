/*
 * Read-only holder of the wallet answer; every amount is a string, so the screen shows it as sent
 * and parses it only if it needs a number.
 */
package com.qualanex.xlty.driver.bean;

/**
 * Wallet amounts as text: the balance, the money of unfinished orders, the deposit, and the
 * withdrawal notice shown under them.
 */
public class MyWalletInfoBean {
    private String money;
    private String money_unfinished;
    private String deposit;
    /**
     * Free text, not an amount.
     */
    private String withdraw_desc;

    public String getMoney() {
        return money;
    }

    public String getMoney_unfinished() {
        return money_unfinished;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getWithdraw_desc() {
        return withdraw_desc;
    }
}
