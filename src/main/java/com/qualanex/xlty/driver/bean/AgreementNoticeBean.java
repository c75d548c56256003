/*
 * Read-only holder with no setters; its fields are filled only when the answer is parsed.
 */
package com.qualanex.xlty.driver.bean;

/**
 * An agreement or notice page: its title and its HTML content.
 */
public class AgreementNoticeBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
