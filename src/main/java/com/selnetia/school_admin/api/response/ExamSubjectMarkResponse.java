/*
 * Gson builds the tree of data, result and per-student Result objects by reflection. Callers go
 * through getExamSubjectMark, then getResult, then each entry's student and subject list.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.ExamReport;
import com.selnetia.school_admin.model.Student;

import java.util.List;

/**
 * Marks of one subject in one exam for the students of a class section.
 */
public class ExamSubjectMarkResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private ExamSubjectMark data;

    public ExamSubjectMarkResponse() {
    }

    public ExamSubjectMark getExamSubjectMark() {
        return data;
    }

    public static class ExamSubjectMark {

        /**
         * Null when the reply has no result key.
         */
        @Expose
        @SerializedName("result")
        private List<Result> result = null;

        public ExamSubjectMark() {
        }

        public List<Result> getResult() {
            return result;
        }
    }

    public static class Result {

        @Expose
        @SerializedName("student")
        private Student student;
        /**
         * Kept as a list under the key subject, so readers must check for null and for zero
         * entries before taking the first.
         */
        @Expose
        @SerializedName("subject")
        private List<ExamReport> subject = null;

        public Result() {
        }

        public Student getStudent() {
            return student;
        }

        public List<ExamReport> getSubject() {
            return subject;
        }
    }
}
