/*
 * Read-only holder with one field, which is null if the answer lacks it.
 */
package com.qualanex.xlty.driver.bean;

/**
 * Answer of an upload: the full url the stored file is served at.
 */
public class UploadPicBean {
    private String fullurl;

    public String getFullurl() {
        return fullurl;
    }
}
