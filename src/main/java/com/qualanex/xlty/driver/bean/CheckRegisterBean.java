/*
 * Holds the one status code of the mobile check, boxed as an Integer and readable only through its
 * getter.
 */
package com.qualanex.xlty.driver.bean;

/**
 * Answer of the mobile check: code 1 when the mobile is registered, 0 when it is not. The caller
 * unboxes it, so the server always sends it.
 */
public class CheckRegisterBean {
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
