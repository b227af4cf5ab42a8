package com.selnetia.school_admin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.utils.commonutil.upgrade.model.AppVersion;

/**
 * Bootstrap block of the bootstrap reply: the app version the login screen checks for upgrades.
 */
public class Bootstrap {

    @Expose
    @SerializedName("app_version")
    private AppVersion appVersion;

    public AppVersion getAppVersion() {
        return appVersion;
    }
}
