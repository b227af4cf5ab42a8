package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.LatestAnnouncement;

import java.util.List;

/**
 * One page of announcements. count is the total in the category, not the page size.
 */
public class DBAnnouncementGetResponse extends GenericResponse {

    @Expose
    @SerializedName("count")
    private int count;
    @Expose
    @SerializedName("data")
    private List<LatestAnnouncement> data = null;

    public DBAnnouncementGetResponse() {
    }

    public int getCount() {
        return count;
    }

    public List<LatestAnnouncement> getData() {
        return data;
    }
}
