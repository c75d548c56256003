/*
 * Read-only holder; pyName, not name, supplies the initial the letter bar jumps to, so a pyName
 * starting with B falls under B.
 */
package com.qualanex.xlty.driver.bean;

/**
 * One region of the city list: its id, name and pinyin name (the letter bar jumps by the pinyin
 * initial).
 */
public class RegionsBean {
    private Integer id;
    private String name;
    private String pyName;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPyName() {
        return pyName;
    }
}
