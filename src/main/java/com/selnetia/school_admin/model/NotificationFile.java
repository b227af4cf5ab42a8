package com.selnetia.school_admin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply entry of the attachment upload: the file name and its URLs.
 */
public class NotificationFile {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("url")
    private String[] url;

    public NotificationFile() {
    }

    public String getName() {
        return name;
    }

    public String[] getUrl() {
        return url;
    }
}
