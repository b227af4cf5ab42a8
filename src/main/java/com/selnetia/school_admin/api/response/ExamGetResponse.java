/*
 * Maps a plain Exam list under data, returned by getExamList, or null if the key is absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Exam;

import java.util.List;

public class ExamGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private List<Exam> data = null;

    public ExamGetResponse() {
    }

    public List<Exam> getExamList() {
        return data;
    }
}
