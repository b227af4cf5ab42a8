/*
 * Gson-mapped exam id and name, read-only after parsing because the class offers only getters.
 */
package com.selnetia.school_admin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Exam {

    @Expose
    @SerializedName("exam_id")
    private String examId;
    @Expose
    @SerializedName("exam_name")
    private String examName;

    public Exam() {
    }

    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }
}
