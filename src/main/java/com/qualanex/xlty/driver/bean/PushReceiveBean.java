/*
 * Write-only holder: both fields are set through setters and nothing here reads them back.
 */
package com.qualanex.xlty.driver.bean;

/**
 * What a push notification names: the receiver (to_id) and the order or invitation (yid).
 */
public class PushReceiveBean {
    private String toid;
    private String yid;

    public void setToid(String toid) {
        this.toid = toid;
    }

    public void setYid(String yid) {
        this.yid = yid;
    }
}
