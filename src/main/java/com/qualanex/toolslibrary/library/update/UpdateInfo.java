/*
 * A plain bean whose fields start as null or false until set; because it is Serializable, it can
 * be put into an Intent extra or a Bundle.
 */
package com.qualanex.toolslibrary.library.update;

import java.io.Serializable;

/**
 * A newer version of the app: what it is, where to get it, and whether it must be installed.
 */
public class UpdateInfo implements Serializable {
    /**
     * Kept as text; nothing here compares versions.
     */
    private String newVersion;
    private String upgradeText;
    private String downloadUrl;
    /**
     * False unless set, so an info built without it describes an optional update.
     */
    private boolean force;

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getUpgradeText() {
        return upgradeText;
    }

    public void setUpgradeText(String upgradeText) {
        this.upgradeText = upgradeText;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
