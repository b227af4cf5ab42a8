/*
 * Maps a Holiday list under data. getData returns it, or null when that key is absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Holiday;

import java.util.List;

public class HolidaysGetResponse extends GenericResponse {

    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("data")
    private List<Holiday> data = null;

    public HolidaysGetResponse() {
    }

    public List<Holiday> getData() {
        return data;
    }
}
