/*
 * Maps a reply whose data holds two totals, present and absent, read through getStaffAttendance.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceStaffGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private StaffAttendance data;

    public AttendanceStaffGetResponse() {
    }

    public StaffAttendance getStaffAttendance() {
        return data;
    }

    public static class StaffAttendance {

        /**
         * Both totals are boxed Integers, so a missing key gives null, and unboxing that null to
         * int throws a NullPointerException.
         */
        @Expose
        @SerializedName("total_present")
        private Integer totalPresent;
        @Expose
        @SerializedName("total_absent")
        private Integer totalAbsent;

        public StaffAttendance() {
        }

        public Integer getTotalPresent() {
            return totalPresent;
        }

        public Integer getTotalAbsent() {
            return totalAbsent;
        }
    }
}
