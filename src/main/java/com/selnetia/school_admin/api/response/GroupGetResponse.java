/*
 * Maps a GroupNotification list under data. getData yields null rather than an empty list when the
 * reply omits the key.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.GroupNotification;

import java.util.List;

public class GroupGetResponse extends GenericResponse {

    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("data")
    private List<GroupNotification> data = null;

    public GroupGetResponse() {
    }

    public List<GroupNotification> getData() {
        return data;
    }
}
