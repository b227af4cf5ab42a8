/*
 * Holds the attendance figures shown on a school dashboard, one group for students and one for
 * staff, and lets the whole set travel between Android components as a Parcelable. The outer
 * object writes each nested group with writeParcelable, and each group writes its three strings in
 * a fixed order. Reading goes through the Parcel constructors, which must read fields back in
 * exactly the order they were written. The counts are kept as strings and are never parsed or
 * checked here.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Dashboard implements Parcelable {
    /**
     * Either group may be null: writeParcelable stores a null marker, and readParcelable then
     * gives back null, so callers of the getters must allow for it.
     */
    private StudentAttendance studentAttendance;
    private StaffAttendance staffAttendance;

    public StudentAttendance getStudentAttendance() {
        return studentAttendance;
    }

    public void setStudentAttendance(StudentAttendance studentAttendance) {
        this.studentAttendance = studentAttendance;
    }

    public StaffAttendance getStaffAttendance() {
        return staffAttendance;
    }

    public void setStaffAttendance(StaffAttendance staffAttendance) {
        this.staffAttendance = staffAttendance;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Student data goes before staff data, and the constructor below reads them in that same
        // order; swapping either pair would hand each field the other group's bytes.
        dest.writeParcelable(this.studentAttendance, flags);
        dest.writeParcelable(this.staffAttendance, flags);
    }

    public Dashboard() {
    }

    protected Dashboard(Parcel in) {
        // The nested class's loader is passed so the framework can resolve the class name written
        // with each object and find its CREATOR.
        this.studentAttendance = in.readParcelable(StudentAttendance.class.getClassLoader());
        this.staffAttendance = in.readParcelable(StaffAttendance.class.getClassLoader());
    }

    /**
     * Android finds this field by reflection, so its name and its public static final modifiers
     * are required for unparceling to work.
     */
    public static final Parcelable.Creator<Dashboard> CREATOR = new Parcelable.Creator<Dashboard>() {
        @Override
        public Dashboard createFromParcel(Parcel source) {
            return new Dashboard(source);
        }

        @Override
        public Dashboard[] newArray(int size) {
            return new Dashboard[size];
        }
    };

    /**
     * Keeps present, excused-absent and unexcused-absent values as separate strings, copied as
     * given with no parsing or range check.
     */
    public static class StudentAttendance implements Parcelable {
        private String studentPresent;
        private String studentExcusedAbsent;
        private String studentUnExcusedAbsent;

        public StudentAttendance(String studentPresent, String studentExcusedAbsent, String studentUnExcusedAbsent) {
            this.studentPresent = studentPresent;
            this.studentExcusedAbsent = studentExcusedAbsent;
            this.studentUnExcusedAbsent = studentUnExcusedAbsent;
        }

        public String getStudentPresent() {
            return studentPresent;
        }

        public void setStudentPresent(String studentPresent) {
            this.studentPresent = studentPresent;
        }

        public String getStudentExcusedAbsent() {
            return studentExcusedAbsent;
        }

        public void setStudentExcusedAbsent(String studentExcusedAbsent) {
            this.studentExcusedAbsent = studentExcusedAbsent;
        }

        public String getStudentUnExcusedAbsent() {
            return studentUnExcusedAbsent;
        }

        public void setStudentUnExcusedAbsent(String studentUnExcusedAbsent) {
            this.studentUnExcusedAbsent = studentUnExcusedAbsent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These three writes set the wire layout, present then excused then unexcused, and the
            // Parcel constructor reads them back in that sequence. A null string round-trips as
            // null.
            dest.writeString(this.studentPresent);
            dest.writeString(this.studentExcusedAbsent);
            dest.writeString(this.studentUnExcusedAbsent);
        }

        protected StudentAttendance(Parcel in) {
            // Reads must match the write order above one for one; if a field is added, both
            // methods need it at the same position.
            this.studentPresent = in.readString();
            this.studentExcusedAbsent = in.readString();
            this.studentUnExcusedAbsent = in.readString();
        }

        /**
         * The outer readParcelable calls this creator to rebuild the student group from its slice
         * of the parcel.
         */
        public static final Parcelable.Creator<StudentAttendance> CREATOR = new Parcelable.Creator<StudentAttendance>() {
            @Override
            public StudentAttendance createFromParcel(Parcel source) {
                return new StudentAttendance(source);
            }

            @Override
            public StudentAttendance[] newArray(int size) {
                return new StudentAttendance[size];
            }
        };
    }

    /**
     * Mirrors StudentAttendance field for field but for staff, with its own creator and the same
     * ordering rule between writing and reading.
     */
    public static class StaffAttendance implements Parcelable {
        private String staffPresent;
        private String staffExcusedAbsent;
        private String staffUnExcusedAbsent;

        public StaffAttendance(String staffPresent, String staffExcusedAbsent, String staffUnExcusedAbsent) {
            this.staffPresent = staffPresent;
            this.staffExcusedAbsent = staffExcusedAbsent;
            this.staffUnExcusedAbsent = staffUnExcusedAbsent;
        }

        public String getStaffPresent() {
            return staffPresent;
        }

        public void setStaffPresent(String staffPresent) {
            this.staffPresent = staffPresent;
        }

        public String getStaffExcusedAbsent() {
            return staffExcusedAbsent;
        }

        public void setStaffExcusedAbsent(String staffExcusedAbsent) {
            this.staffExcusedAbsent = staffExcusedAbsent;
        }

        public String getStaffUnExcusedAbsent() {
            return staffUnExcusedAbsent;
        }

        public void setStaffUnExcusedAbsent(String staffUnExcusedAbsent) {
            this.staffUnExcusedAbsent = staffUnExcusedAbsent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes fixes how the constructor below must read the values back.
            dest.writeString(this.staffPresent);
            dest.writeString(this.staffExcusedAbsent);
            dest.writeString(this.staffUnExcusedAbsent);
        }

        protected StaffAttendance(Parcel in) {
            this.staffPresent = in.readString();
            this.staffExcusedAbsent = in.readString();
            this.staffUnExcusedAbsent = in.readString();
        }

        public static final Parcelable.Creator<StaffAttendance> CREATOR = new Parcelable.Creator<StaffAttendance>() {
            @Override
            public StaffAttendance createFromParcel(Parcel source) {
                return new StaffAttendance(source);
            }

            @Override
            public StaffAttendance[] newArray(int size) {
                return new StaffAttendance[size];
            }
        };
    }
}
