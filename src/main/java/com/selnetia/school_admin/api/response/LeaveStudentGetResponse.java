/*
 * Maps a StudentLeave list under data. getData returns null, not an empty list, when the key is
 * missing.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.StudentLeave;

import java.util.List;

public class LeaveStudentGetResponse extends GenericResponse {

    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("data")
    private List<StudentLeave> data = null;

    public LeaveStudentGetResponse() {
    }

    public List<StudentLeave> getData() {
        return data;
    }
}
