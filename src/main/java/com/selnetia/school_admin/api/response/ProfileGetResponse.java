/*
 * Maps a reply with one User object under data, returned by getUser, or null if absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.User;

public class ProfileGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private User data;

    public ProfileGetResponse() {
    }

    public User getUser() {
        return data;
    }
}
