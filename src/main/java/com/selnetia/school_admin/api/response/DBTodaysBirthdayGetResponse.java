/*
 * Maps a reply whose data holds a count and separate lists of Student and Staff entries.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.model.Student;

import java.util.List;

public class DBTodaysBirthdayGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public DBTodaysBirthdayGetResponse() {
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Taken from the reply, not summed: 2 students and 1 staff give a count of 3 only if the
         * server sends 3.
         */
        @Expose
        @SerializedName("count")
        private int count;
        @Expose
        @SerializedName("students")
        private List<Student> students = null;
        /**
         * Either list is null when its key is absent, so both need a null check.
         */
        @Expose
        @SerializedName("staffs")
        private List<Staff> staffs = null;

        public Data() {
        }

        public int getCount() {
            return count;
        }

        public List<Student> getStudents() {
            return students;
        }

        public List<Staff> getStaffs() {
            return staffs;
        }
    }
}
