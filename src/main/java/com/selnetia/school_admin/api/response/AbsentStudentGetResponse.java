/*
 * Maps a reply whose data wraps an attendance list, with each entry holding a leave id and a
 * nested student with name and roll number. Gson fills the private fields by reflection through
 * the no-argument constructors, on top of GenericResponse's success and message. Readers walk
 * getData, then getAbsentAttendance, then each entry's getStudent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AbsentStudentGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private AbsentStudentData data;

    public AbsentStudentGetResponse() {
    }

    public AbsentStudentData getData() {
        return data;
    }

    public static class AbsentStudentData {

        @Expose
        @SerializedName("attendance")
        private List<AbsentAttendance> absentAttendance = null;

        public AbsentStudentData() {
        }

        public List<AbsentAttendance> getAbsentAttendance() {
            return absentAttendance;
        }
    }

    public static class AbsentAttendance {

        @Expose
        @SerializedName("attendance_id")
        private String attendanceId;
        /**
         * Null whenever the reply leaves out leave_id or sets it to null.
         */
        @Expose
        @SerializedName("leave_id")
        private String leaveId;
        @Expose
        @SerializedName("student")
        private AbsentStudent student;

        public AbsentAttendance() {
        }

        public String getLeaveId() {
            return leaveId;
        }

        public AbsentStudent getStudent() {
            return student;
        }
    }

    public static class AbsentStudent {

        @Expose
        @SerializedName("student_id")
        private String studentId;
        @Expose
        @SerializedName("first_name")
        private String firstName;
        @Expose
        @SerializedName("last_name")
        private String lastName;
        /**
         * Roll numbers arrive as strings, so sorting them as text puts "10" before "9".
         */
        @Expose
        @SerializedName("roll_number")
        private String rollNumber;

        public AbsentStudent() {
        }

        public String getStudentId() {
            return studentId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getRollNumber() {
            return rollNumber;
        }
    }
}
