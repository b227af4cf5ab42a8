/*
 * Maps the "data" key to one SubjectPassFailReport object, with the field and accessors named
 * after that type rather than after the key.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.SubjectPassFailReport;

public class ExamSubjectResultGetResponse extends GenericResponse {
    @Expose
    @SerializedName("data")
    private SubjectPassFailReport mSubjectPassFailReport;

    public SubjectPassFailReport getSubjectPassFailReport() {
        return mSubjectPassFailReport;
    }

    public void setSubjectPassFailReport(SubjectPassFailReport subjectPassFailReport) {
        this.mSubjectPassFailReport = subjectPassFailReport;
    }
}
