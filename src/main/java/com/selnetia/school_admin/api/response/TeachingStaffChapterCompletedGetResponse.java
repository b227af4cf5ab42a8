/*
 * Gson model for a response whose "data" object holds one integer "count". When the Gson instance
 * honours @Expose, only the marked fields are read; getChapterCompleted returns null when "data"
 * is absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeachingStaffChapterCompletedGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private ChapterCompleted data;

    public TeachingStaffChapterCompletedGetResponse() {
    }

    public ChapterCompleted getChapterCompleted() {
        return data;
    }

    public static class ChapterCompleted {

        @Expose
        @SerializedName("count")
        private int count;

        public ChapterCompleted() {
        }

        public int getCount() {
            return count;
        }
    }
}
