package com.selnetia.school_admin.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The post's fields plus the id of the holiday to change. */
public class HolidayPutRequest extends HolidayPostRequest {

    @Expose
    @SerializedName("holiday_id")
    private String holidayId;

    public void setHolidayId(String holidayId) {
        this.holidayId = holidayId;
    }
}
