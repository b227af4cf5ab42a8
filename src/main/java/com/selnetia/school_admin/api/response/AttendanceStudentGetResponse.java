/*
 * Wraps one StudentAttendance object found under the JSON key "data", on top of whatever
 * GenericResponse declares.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.StudentAttendance;

public class AttendanceStudentGetResponse extends GenericResponse {
    @Expose
    @SerializedName("data")
    private StudentAttendance data;

    public StudentAttendance getData() {
        return data;
    }

    public void setData(StudentAttendance data) {
        this.data = data;
    }
}
