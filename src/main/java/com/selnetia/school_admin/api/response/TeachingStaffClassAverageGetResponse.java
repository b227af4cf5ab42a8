/*
 * Gson model for a response whose "data" object holds a single "count". getClassAverage returns
 * that object, or null when "data" is absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeachingStaffClassAverageGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private ClassAverage data;

    public TeachingStaffClassAverageGetResponse() {
    }

    public ClassAverage getClassAverage() {
        return data;
    }

    public static class ClassAverage {

        @Expose
        @SerializedName("count")
        private Integer count;

        public ClassAverage() {
        }

        public Integer getCount() {
            return count;
        }
    }
}
