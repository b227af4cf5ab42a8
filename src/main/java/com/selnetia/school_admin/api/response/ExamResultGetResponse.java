/*
 * Maps the "data" key to a list of ExamResults under accessor names that differ from the key; the
 * list stays null when the key is absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.ExamResults;

import java.util.List;

public class ExamResultGetResponse extends GenericResponse {
    @Expose
    @SerializedName("data")
    private List<ExamResults> mExamResultList = null;

    public List<ExamResults> getExamResultList() {
        return mExamResultList;
    }

    public void setExamResultList(List<ExamResults> examResultList) {
        this.mExamResultList = examResultList;
    }
}
