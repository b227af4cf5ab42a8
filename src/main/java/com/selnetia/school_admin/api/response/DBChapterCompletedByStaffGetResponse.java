/*
 * Wraps a single ChapterCompletedByStaffs object found under the "data" key, beside whatever
 * GenericResponse declares.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.ChapterCompletedByStaffs;

public class DBChapterCompletedByStaffGetResponse extends GenericResponse {
    @Expose
    @SerializedName("data")
    private ChapterCompletedByStaffs data;

    public ChapterCompletedByStaffs getData() {
        return data;
    }

    public void setData(ChapterCompletedByStaffs data) {
        this.data = data;
    }
}
