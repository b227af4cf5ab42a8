package com.selnetia.school_admin.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The post's fields plus the id of the event to change. */
public class EventPutRequest extends EventPostRequest {

    @Expose
    @SerializedName("event_id")
    private String eventId;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
