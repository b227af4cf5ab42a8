package com.selnetia.school_admin.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HolidayPutRequest {

    @Expose
    @SerializedName("holiday_id")
    private String holidayId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;

    public HolidayPutRequest() {
    }

    public void setHolidayId(String holidayId) {
        this.holidayId = holidayId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
