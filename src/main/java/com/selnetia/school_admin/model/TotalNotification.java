/*
 * Pairs a Staff object with a notification count, filled by Gson from the "staff" and "count" keys
 * and passed between components as a Parcelable. The constructor reads staff then count, and
 * writeToParcel writes them in that same order.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalNotification implements Parcelable {

    public static final Creator<TotalNotification> CREATOR = new Creator<TotalNotification>() {
        @Override
        public TotalNotification createFromParcel(Parcel in) {
            return new TotalNotification(in);
        }

        @Override
        public TotalNotification[] newArray(int size) {
            return new TotalNotification[size];
        }
    };
    @SerializedName("staff")
    @Expose
    private Staff staff;

    @SerializedName("count")
    @Expose
    private Integer count;

    public TotalNotification() {

    }

    /**
     * readValue restores the Integer from the type tag that writeValue stores, so a null count
     * comes back as null without a separate presence byte.
     */
    protected TotalNotification(Parcel in) {
        staff = in.readParcelable(Staff.class.getClassLoader());
        count = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: staff first, then count.
        dest.writeParcelable(staff, flags);
        dest.writeValue(count);
    }
}
