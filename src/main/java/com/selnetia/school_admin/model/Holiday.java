/*
 * Carries one holiday's id, name and start and end dates, filled by Gson from the annotated keys
 * and passed between components as a Parcel of four strings. The Parcel constructor reads them in
 * the order writeToParcel writes them, so a new field must be added at the same place in both.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holiday of the current academic year. Dates are dd-MM-yyyy strings.
 */
public class Holiday implements Parcelable {

    @Expose
    @SerializedName("holiday_id")
    private String holidayId;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Kept as the text sent, so comparing two of these strings compares the day before the year.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;

    /**
     * No setters exist, so values come only from Gson or from a Parcel.
     */
    public Holiday() {
    }

    public String getHolidayId() {
        return holidayId;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Holiday(Parcel in) {
        holidayId = in.readString();
        name = in.readString();
        startDate = in.readString();
        endDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(holidayId);
        dest.writeString(name);
        dest.writeString(startDate);
        dest.writeString(endDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Holiday> CREATOR = new Creator<Holiday>() {
        @Override
        public Holiday createFromParcel(Parcel in) {
            return new Holiday(in);
        }

        @Override
        public Holiday[] newArray(int size) {
            return new Holiday[size];
        }
    };
}
