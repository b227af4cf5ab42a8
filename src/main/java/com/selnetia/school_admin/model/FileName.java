/*
 * Describes one notification attachment by name and URL, which Gson maps from the annotated keys,
 * plus a local check flag read and set through getCheck and setCheck.
 */
package com.selnetia.school_admin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Attachment of a notification. check is the screen's selection state and is not sent.
 */
public class FileName implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * Being transient, it reads back as false after Java deserialization.
     */
    private transient boolean check;

    public FileName() {
    }

    public FileName(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
