/*
 * Maps a StaffNotifications list under data. getData gives null rather than an empty list if the
 * reply omits it.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.StaffNotifications;

import java.util.List;

public class NotificationStaffGetResponse extends GenericResponse {

    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("data")
    private List<StaffNotifications> data = null;

    public NotificationStaffGetResponse() {
    }

    public List<StaffNotifications> getData() {
        return data;
    }
}
