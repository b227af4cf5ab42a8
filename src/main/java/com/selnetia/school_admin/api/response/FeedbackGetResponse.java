/*
 * Maps a response with a "count" value and a "data" list of Feedback objects. The count is taken
 * as sent and is not derived from the list, and both stay null when their keys are absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Feedback;

import java.util.List;

public class FeedbackGetResponse extends GenericResponse {
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("data")
    private List<Feedback> mFeedbackList;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<Feedback> getFeedbackList() {
        return mFeedbackList;
    }

    public void setFeedbackList(List<Feedback> feedbackList) {
        this.mFeedbackList = feedbackList;
    }
}
