/*
 * Carries one TeachingStaffStatistics object, read by Gson from the "data" key and exposed through
 * getData and setData; it stays null if the key is missing.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.TeachingStaffStatistics;

public class TeachingStaffStatisticsGetResponse extends GenericResponse {

    @SerializedName("data")
    @Expose
    private TeachingStaffStatistics mData;

    public TeachingStaffStatistics getData() {
        return mData;
    }

    public void setData(TeachingStaffStatistics mData) {
        this.mData = mData;
    }
}
