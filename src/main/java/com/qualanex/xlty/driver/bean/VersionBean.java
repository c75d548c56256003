/*
 * Wraps the version data in one nested object, so a caller calls getVersiondata() and then reads
 * its fields.
 */
package com.qualanex.xlty.driver.bean;

/**
 * Answer of the version check.
 */
public class VersionBean {
    private VersiondataBean versiondata;

    public VersiondataBean getVersiondata() {
        return versiondata;
    }

    /**
     * is_have is 1 when a newer version exists; enforce 1 makes the update forced. Both are
     * unboxed, so the server always sends them.
     */
    public static class VersiondataBean {
        /**
         * Compare with 1: is_have 1 with enforce 0 is an optional update, and both 1 a forced one.
         */
        private Integer is_have;
        private String newversion;
        private String downloadurl;
        private String upgradetext;
        private Integer enforce;

        public Integer getIs_have() {
            return is_have;
        }

        public String getNewversion() {
            return newversion;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public String getUpgradetext() {
            return upgradetext;
        }

        public Integer getEnforce() {
            return enforce;
        }
    }
}
