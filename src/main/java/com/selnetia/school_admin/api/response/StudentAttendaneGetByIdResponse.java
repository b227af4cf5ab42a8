/*
 * Maps a single StudentAttendance object under data, returned by getData, or null if the key is
 * missing.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.StudentAttendance;

public class StudentAttendaneGetByIdResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private StudentAttendance data;

    public StudentAttendaneGetByIdResponse() {
    }

    public StudentAttendance getData() {
        return data;
    }
}
