/*
 * Gson builds an exam's overall result from JSON: the pass and fail counts, plus one SubjectReport
 * per entry of the subject array, each pairing subject info with a percentage.
 */
package com.selnetia.school_admin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Overall result of one exam. The pass and fail counts are strings, parsed with Float.parseFloat.
 */
public class ExamResults {

    @Expose
    @SerializedName("exam_name")
    private String examName;
    @Expose
    @SerializedName("studentPassCount")
    private String studentPassCount;
    @Expose
    @SerializedName("studentFailCount")
    private String studentFailCount;
    /**
     * Null rather than empty when the reply lacks the subject key, so callers need to check it
     * before iterating.
     */
    @Expose
    @SerializedName("subject")
    private List<SubjectReport> subject;

    public ExamResults() {
    }

    public String getExamName() {
        return examName;
    }

    public String getStudentPassCount() {
        return studentPassCount;
    }

    public String getStudentFailCount() {
        return studentFailCount;
    }

    public List<SubjectReport> getSubject() {
        return subject;
    }

    /**
     * Static, so Gson can create it without an enclosing ExamResults instance.
     */
    public static class SubjectReport {

        @Expose
        @SerializedName("subject_info")
        private SubjectInfo subjectInfo;
        /**
         * A primitive, so a missing key leaves 0.0 rather than null.
         */
        @Expose
        @SerializedName("percent")
        private double percent;

        public SubjectReport() {
        }

        public SubjectInfo getSubjectInfo() {
            return subjectInfo;
        }

        public double getPercent() {
            return percent;
        }
    }
}
