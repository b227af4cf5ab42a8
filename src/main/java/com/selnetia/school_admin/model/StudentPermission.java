/*
 * Carries a student permission request: the student, a pickup person, status, reason, date and
 * time span, filled by Gson and passed between components as a Parcel. The Parcel constructor
 * reads eight values in the order writeToParcel writes them, with the two nested objects in second
 * and third place, so those two must stay in the same order on both sides. PickupPerson is its own
 * small Parcelable holding a name and a mobile number.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Permission asked for a student, who may be picked up by someone else.
 */
public class StudentPermission implements Parcelable {

    /**
     * Has no getter, so it is only carried through Gson and the parcel.
     */
    @Expose
    @SerializedName("permission_id")
    private String permissionId;
    @Expose
    @SerializedName("student")
    private Student student;
    @Expose
    @SerializedName("pickup_person")
    private PickupPerson pickupPerson;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("reason")
    private String reason;
    /**
     * Date and times stay as the strings sent; nothing here parses them or checks that the start
     * comes before the end.
     */
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("start_time")
    private String startTime;
    @Expose
    @SerializedName("end_time")
    private String endTime;

    public StudentPermission() {
    }

    public Student getStudent() {
        return student;
    }

    public PickupPerson getPickupPerson() {
        return pickupPerson;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected StudentPermission(Parcel in) {
        permissionId = in.readString();
        student = in.readParcelable(Student.class.getClassLoader());
        // Read right after the student, matching the write order; a pickup person written as null
        // reads back as null.
        pickupPerson = in.readParcelable(PickupPerson.class.getClassLoader());
        status = in.readString();
        reason = in.readString();
        date = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(permissionId);
        dest.writeParcelable(student, flags);
        dest.writeParcelable(pickupPerson, flags);
        dest.writeString(status);
        dest.writeString(reason);
        dest.writeString(date);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to unparcel instances.
     */
    public static final Creator<StudentPermission> CREATOR = new Creator<StudentPermission>() {
        @Override
        public StudentPermission createFromParcel(Parcel in) {
            return new StudentPermission(in);
        }

        @Override
        public StudentPermission[] newArray(int size) {
            return new StudentPermission[size];
        }
    };

    /**
     * Who collects the student: a name and a mobile number, both kept as strings and parcelled in
     * that order.
     */
    public static class PickupPerson implements Parcelable {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("mobile")
        private String mobile;

        public PickupPerson() {
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected PickupPerson(Parcel in) {
            name = in.readString();
            mobile = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(mobile);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in the outer class locates this field by name to rebuild the pickup
         * person.
         */
        public static final Creator<PickupPerson> CREATOR = new Creator<PickupPerson>() {
            @Override
            public PickupPerson createFromParcel(Parcel in) {
                return new PickupPerson(in);
            }

            @Override
            public PickupPerson[] newArray(int size) {
                return new PickupPerson[size];
            }
        };
    }
}
