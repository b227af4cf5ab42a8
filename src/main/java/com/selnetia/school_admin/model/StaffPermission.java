/*
 * Carries a staff permission request, with the staff, status, reason, date and time span, filled
 * by Gson and passed between components as a Parcel. The Parcel constructor and writeToParcel
 * handle seven values in one fixed order, with the nested staff object second, so a field added to
 * one must be added at the same place in the other.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffPermission implements Parcelable {

    /**
     * Has no getter, so it is only carried through Gson and the parcel.
     */
    @Expose
    @SerializedName("permission_id")
    private String permissionId;
    @Expose
    @SerializedName("staff")
    private Staff staff;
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

    public StaffPermission() {
    }

    public Staff getStaff() {
        return staff;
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
    protected StaffPermission(Parcel in) {
        permissionId = in.readString();
        // Staff's class loader resolves the class name that writeParcelable stored; a null staff
        // reads back as null.
        staff = in.readParcelable(Staff.class.getClassLoader());
        status = in.readString();
        reason = in.readString();
        date = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(permissionId);
        dest.writeParcelable(staff, flags);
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

    public static final Creator<StaffPermission> CREATOR = new Creator<StaffPermission>() {
        @Override
        public StaffPermission createFromParcel(Parcel in) {
            return new StaffPermission(in);
        }

        @Override
        public StaffPermission[] newArray(int size) {
            return new StaffPermission[size];
        }
    };
}
