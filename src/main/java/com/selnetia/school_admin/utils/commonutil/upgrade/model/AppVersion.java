/*
 * Gson model for the server's version record, mapped by the snake_case keys in SerializedName. The
 * fields are boxed so that absent keys stay null, and the primitive getters unbox them without a
 * NullPointerException.
 */
package com.selnetia.school_admin.utils.commonutil.upgrade.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Latest app version as published by the server. Missing values read as false / 0.
 */
public class AppVersion {

    @SerializedName("upgrade_url")
    @Expose
    private String upgradeUrl;

    @SerializedName("force_upgrade")
    @Expose
    private Boolean forceUpgrade;

    @SerializedName("version_code")
    @Expose
    private Integer versionCode;

    @SerializedName("version_code_min")
    @Expose
    private Integer versionCodeMin;

    /**
     * Unlike the other getters, this one returns null when the key was absent.
     */
    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public boolean getForceUpgradeBoolean() {
        return forceUpgrade != null && forceUpgrade;
    }

    public int getIntVersionCode() {
        return versionCode == null ? 0 : versionCode;
    }

    public int getIntVersionCodeMin() {
        return versionCodeMin == null ? 0 : versionCodeMin;
    }
}
