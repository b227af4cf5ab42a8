/*
 * Maps a reply whose data holds one count, read as getAssignment().getCount().
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeachingStaffAssignmentGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private Assignment data;

    public TeachingStaffAssignmentGetResponse() {
    }

    public Assignment getAssignment() {
        return data;
    }

    public static class Assignment {

        /**
         * A primitive int, so a missing count reads as 0; getAssignment is null when data itself
         * is absent.
         */
        @Expose
        @SerializedName("count")
        private int count;

        public Assignment() {
        }

        public int getCount() {
            return count;
        }
    }
}
