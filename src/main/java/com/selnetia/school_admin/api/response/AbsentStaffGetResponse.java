/*
 * Maps a response whose "data" object carries present and absent totals and a list of attendance
 * records, each with a nested Staff. AbsentStaffData and AbsentStaffAttendance are non-static
 * inner classes, so each instance belongs to an enclosing AbsentStaffGetResponse. Getters return
 * whatever the JSON supplied, and null for any key that was absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Staff;

import java.util.List;

public class AbsentStaffGetResponse extends GenericResponse {
    @Expose
    @SerializedName("data")
    private AbsentStaffData mAbsentStaffData;

    public AbsentStaffData getAbsentStaffData() {
        return mAbsentStaffData;
    }

    /**
     * The setter is named setData while the getter is getAbsentStaffData; both read and write the
     * same field.
     */
    public void setData(AbsentStaffData absentStaffData) {
        this.mAbsentStaffData = absentStaffData;
    }

    public class AbsentStaffData {
        /**
         * Integer wrappers rather than int, so a missing total reads back as null, and unboxing
         * that null into an int throws NullPointerException.
         */
        @Expose
        @SerializedName("total_present")
        private Integer totalPresent;
        @Expose
        @SerializedName("total_absent")
        private Integer totalAbsent;
        /**
         * The JSON key is "attendance", while the accessors are getAbsentList and setAttendance.
         */
        @Expose
        @SerializedName("attendance")
        private List<AbsentStaffAttendance> mAbsentList = null;

        public Integer getTotalAbsent() {
            return totalAbsent;
        }

        public void setTotalAbsent(Integer totalAbsent) {
            this.totalAbsent = totalAbsent;
        }

        public Integer getTotalPresent() {
            return totalPresent;
        }

        public void setTotalPresent(Integer totalPresent) {
            this.totalPresent = totalPresent;
        }

        public List<AbsentStaffAttendance> getAbsentList() {
            return mAbsentList;
        }

        public void setAttendance(List<AbsentStaffAttendance> absentList) {
            this.mAbsentList = absentList;
        }
    }

    public class AbsentStaffAttendance {
        @Expose
        @SerializedName("attendance_id")
        private String attendanceId;
        /**
         * Boolean wrappers keep three states: true, false, or null when the key is absent.
         */
        @Expose
        @SerializedName("is_present")
        private Boolean isPresent;
        @Expose
        @SerializedName("is_teaching")
        private Boolean isTeaching;
        @Expose
        @SerializedName("date")
        private String date;
        /**
         * Kept alongside the "date" key as a separate string; nothing here derives one from the
         * other.
         */
        @Expose
        @SerializedName("date_str")
        private String dateStr;

        @Expose
        @SerializedName("staff")
        private Staff mStaff;

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getAttendanceId() {
            return attendanceId;
        }

        public void setAttendanceId(String attendanceId) {
            this.attendanceId = attendanceId;
        }

        public Staff getStaff() {
            return mStaff;
        }

        public void setStaff(Staff staff) {
            this.mStaff = staff;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Boolean getTeaching() {
            return isTeaching;
        }

        public void setTeaching(Boolean teaching) {
            isTeaching = teaching;
        }

        public Boolean getPresent() {
            return isPresent;
        }

        public void setPresent(Boolean present) {
            isPresent = present;
        }
    }
}
