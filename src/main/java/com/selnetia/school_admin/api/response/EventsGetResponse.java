/*
 * Maps a reply with an Event list under data. getData returns that list, which is null rather than
 * empty when the reply omits it.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Event;

import java.util.List;

public class EventsGetResponse extends GenericResponse {

    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("data")
    private List<Event> data = null;

    public EventsGetResponse() {
    }

    public List<Event> getData() {
        return data;
    }
}
