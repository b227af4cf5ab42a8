/*
 * Maps a StaffLeave list under data, returned by getData, or null if the reply has none.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.StaffLeave;

import java.util.List;

public class LeaveStaffGetResponse extends GenericResponse {

    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("data")
    private List<StaffLeave> data = null;

    public LeaveStaffGetResponse() {
    }

    public List<StaffLeave> getData() {
        return data;
    }
}
