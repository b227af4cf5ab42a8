/*
 * Gson model for a list of Staff under "data", plus a "count" field that no getter exposes.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Staff;

import java.util.List;

public class TeachingStaffGetResponse extends GenericResponse {

    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("data")
    private List<Staff> data = null;

    public TeachingStaffGetResponse() {
    }

    public List<Staff> getTeachingStaffsList() {
        return data;
    }
}
