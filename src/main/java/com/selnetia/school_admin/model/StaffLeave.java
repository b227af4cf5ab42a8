/*
 * Carries a staff leave request, with the staff, status, date range, leave type and reason, filled
 * by Gson and passed between components as a Parcel. The Parcel constructor and writeToParcel
 * handle seven values in one fixed order, with the nested staff object second, so any change must
 * be made in both at the same position.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffLeave implements Parcelable {

    /**
     * Has no getter, so it is only carried through Gson and the parcel.
     */
    @Expose
    @SerializedName("leave_id")
    private String leaveId;
    @Expose
    @SerializedName("staff")
    private Staff staff;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Dates stay as the strings sent; nothing here parses them or checks that the start comes
     * before the end.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("leave_type")
    private String leaveType;
    @Expose
    @SerializedName("reason")
    private String reason;

    public StaffLeave() {
    }

    public Staff getStaff() {
        return staff;
    }

    public String getStatus() {
        return status;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected StaffLeave(Parcel in) {
        leaveId = in.readString();
        // Needs Staff's class loader to resolve the class name written by writeParcelable; a null
        // staff reads back as null.
        staff = in.readParcelable(Staff.class.getClassLoader());
        status = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        leaveType = in.readString();
        reason = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaveId);
        dest.writeParcelable(staff, flags);
        dest.writeString(status);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(leaveType);
        dest.writeString(reason);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StaffLeave> CREATOR = new Creator<StaffLeave>() {
        @Override
        public StaffLeave createFromParcel(Parcel in) {
            return new StaffLeave(in);
        }

        @Override
        public StaffLeave[] newArray(int size) {
            return new StaffLeave[size];
        }
    };
}
