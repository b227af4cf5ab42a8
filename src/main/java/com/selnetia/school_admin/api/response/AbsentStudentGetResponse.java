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

    public void setData(AbsentStudentData data) {
        this.data = data;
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

        public void setAbsentAttendance(List<AbsentAttendance> absentAttendance) {
            this.absentAttendance = absentAttendance;
        }
    }

    public static class AbsentAttendance {

        @Expose
        @SerializedName("attendance_id")
        private String attendanceId;
        @Expose
        @SerializedName("leave_id")
        private String leaveId;
        @Expose
        @SerializedName("student")
        private AbsentStudent student;

        public AbsentAttendance() {
        }

        public String getAttendanceId() {
            return attendanceId;
        }

        public void setAttendanceId(String attendanceId) {
            this.attendanceId = attendanceId;
        }

        public String getLeaveId() {
            return leaveId;
        }

        public void setLeaveId(String leaveId) {
            this.leaveId = leaveId;
        }

        public AbsentStudent getStudent() {
            return student;
        }

        public void setStudent(AbsentStudent student) {
            this.student = student;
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
        @Expose
        @SerializedName("roll_number")
        private String rollNumber;

        public AbsentStudent() {
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getRollNumber() {
            return rollNumber;
        }

        public void setRollNumber(String rollNumber) {
            this.rollNumber = rollNumber;
        }
    }
}
