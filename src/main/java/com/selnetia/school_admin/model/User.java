/*
 * Gson model of the admin profile: the no-argument constructor lets Gson fill the three fields
 * from the JSON keys uid, display_name and phone_number.
 */
package com.selnetia.school_admin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Signed-in admin profile, as sent in the profile reply.
 */
public class User {

    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("display_name")
    private String displayName;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    public User() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
