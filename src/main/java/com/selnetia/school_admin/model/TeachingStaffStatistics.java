/*
 * Holds a teaching staff's results as a list of subjects, each with a list of class sections and
 * their pass and fail counts, all mapped by Gson from the nested reply. None of these types
 * implements Parcelable.
 */
package com.selnetia.school_admin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pass and fail counts of a teaching staff, per subject and per class section.
 */
public class TeachingStaffStatistics {

    @Expose
    @SerializedName("result")
    private List<Result> result;

    public TeachingStaffStatistics() {
    }

    public List<Result> getResult() {
        return result;
    }

    public static class Result {

        /**
         * Has no getter; only the name and the class list are read back.
         */
        @Expose
        @SerializedName("subject_id")
        private String subjectId;
        @Expose
        @SerializedName("subject_name")
        private String subjectName;
        @Expose
        @SerializedName("class_data")
        private List<ClassPassFailCount> classData;

        public Result() {
        }

        public String getSubjectName() {
            return subjectName;
        }

        public List<ClassPassFailCount> getClassData() {
            return classData;
        }
    }

    public static class ClassPassFailCount {

        /**
         * The id fields have no getters; only names and counts are read back.
         */
        @Expose
        @SerializedName("class_id")
        private String classId;
        @Expose
        @SerializedName("class_name")
        private String className;
        @Expose
        @SerializedName("section_id")
        private String sectionId;
        @Expose
        @SerializedName("section_name")
        private String sectionName;
        /**
         * Boxed, so a missing count stays null and unboxing it into an int throws a
         * NullPointerException.
         */
        @Expose
        @SerializedName("pass_count")
        private Integer passCount;
        @Expose
        @SerializedName("fail_count")
        private Integer failCount;

        public ClassPassFailCount() {
        }

        public String getClassName() {
            return className;
        }

        public String getSectionName() {
            return sectionName;
        }

        public Integer getPassCount() {
            return passCount;
        }

        public Integer getFailCount() {
            return failCount;
        }
    }
}
