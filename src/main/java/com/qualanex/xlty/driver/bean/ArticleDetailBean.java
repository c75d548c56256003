/*
 * Read-only holder for a single article; each field name is the key it is read from, so renaming
 * one leaves that field null.
 */
package com.qualanex.xlty.driver.bean;

/**
 * One article of the system messages: its title, HTML content and the time it was published.
 */
public class ArticleDetailBean {
    /**
     * Boxed, so it stays null when the answer omits it.
     */
    private Integer id;
    private String title;
    private String content;
    private String createtime_text;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime_text() {
        return createtime_text;
    }
}
