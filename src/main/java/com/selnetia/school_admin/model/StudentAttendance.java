/*
 * Holds three attendance totals that Gson fills from the annotated keys, read through getters
 * alone.
 */
package com.selnetia.school_admin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Attendance totals. The counts are boxed and must be present in the reply.
 */
public class StudentAttendance {

    /**
     * A missing key leaves this null, and unboxing that null into an int throws a
     * NullPointerException.
     */
    @Expose
    @SerializedName("total_present")
    private Integer totalPresent;
    @Expose
    @SerializedName("total_permitted_absent")
    private Integer totalPermittedAbsent;
    @Expose
    @SerializedName("total_unpermitted_absent")
    private Integer totalUnpermittedAbsent;

    public StudentAttendance() {
    }

    public Integer getTotalPresent() {
        return totalPresent;
    }

    public Integer getTotalPermittedAbsent() {
        return totalPermittedAbsent;
    }

    public Integer getTotalUnpermittedAbsent() {
        return totalUnpermittedAbsent;
    }
}
