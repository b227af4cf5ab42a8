/*
 * Maps a reply whose data splits members into classes, students and staff. Callers read getData,
 * then each of the three lists.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.model.Student;

import java.util.List;

public class GroupMembersGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private GroupMemberData data;

    public GroupMembersGetResponse() {
    }

    public GroupMemberData getData() {
        return data;
    }

    public static class GroupMemberData {

        /**
         * Each of the three lists is null on its own when its key is missing, so a reply with only
         * staffs still leaves classes and students null.
         */
        @Expose
        @SerializedName("classes")
        private List<ClassData> classes = null;
        @Expose
        @SerializedName("students")
        private List<Student> students = null;
        @Expose
        @SerializedName("staffs")
        private List<Staff> staffs = null;

        public GroupMemberData() {
        }

        public List<ClassData> getClasses() {
            return classes;
        }

        public List<Student> getStudents() {
            return students;
        }

        public List<Staff> getStaffs() {
            return staffs;
        }
    }
}
