/*
 * Maps a reply whose data holds a single count, read as getData().getCount().
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DBChapterCompletedGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private ChapterCount data;

    public DBChapterCompletedGetResponse() {
    }

    public ChapterCount getData() {
        return data;
    }

    public static class ChapterCount {

        /**
         * A primitive int, so a missing count reads as 0, the same as a real zero; getData is
         * itself null if data is absent.
         */
        @Expose
        @SerializedName("count")
        private int count;

        public ChapterCount() {
        }

        public int getCount() {
            return count;
        }
    }
}
