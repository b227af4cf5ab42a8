/*
 * A Gson-mapped calendar entry with a title, a from date, a to date and a type, all kept as the
 * raw strings the server sends; unlike Event, it has no parcel support.
 */
package com.selnetia.school_admin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventsAndHolidays {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("from_date")
    private String fromDate;
    @Expose
    @SerializedName("to_date")
    private String toDate;
    /**
     * Free text from the server; no set of values is checked here.
     */
    @Expose
    @SerializedName("type")
    private String type;

    public EventsAndHolidays() {
    }

    public String getTitle() {
        return title;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getType() {
        return type;
    }
}
