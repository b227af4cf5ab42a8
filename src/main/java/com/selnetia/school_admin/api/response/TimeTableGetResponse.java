/*
 * Gson model that carries one TimeTable under "data", returned as is by getTimeTable, including
 * null when the key is absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.TimeTable;

public class TimeTableGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private TimeTable data;

    public TimeTableGetResponse() {
    }

    public TimeTable getTimeTable() {
        return data;
    }
}
