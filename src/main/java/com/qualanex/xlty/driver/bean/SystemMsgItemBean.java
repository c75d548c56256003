/*
 * Read-only holder of one message row, apart from read, which the phone changes itself.
 */
package com.qualanex.xlty.driver.bean;

/**
 * One system message in the list. read is only kept on the phone: tapping a row sets it.
 */
public class SystemMsgItemBean {
    private Integer id;
    private String title;
    private String createtime_text;
    /**
     * A primitive, so a parsed item starts unread (false) unless the answer sets it; setRead
     * changes only this object.
     */
    private boolean read;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime_text() {
        return createtime_text;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
