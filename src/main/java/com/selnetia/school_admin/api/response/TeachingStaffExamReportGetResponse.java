/*
 * Maps a response whose "data" object holds pass and fail counts plus a list of
 * TeachingStaffStatistics.Result entries into the nested ExamReport type. Gson fills each field
 * through its serialized name, and the accessors only read or replace what was parsed.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.TeachingStaffStatistics;

import java.util.List;

public class TeachingStaffExamReportGetResponse extends GenericResponse {

    @SerializedName("data")
    @Expose
    private ExamReport mExamReport;

    public ExamReport getExamReport() {
        return mExamReport;
    }

    public void setExamReport(ExamReport mExamReport) {
        this.mExamReport = mExamReport;
    }



    /**
     * Every field stays null when the JSON omits pass_count, fail_count or result, so callers must
     * check before unboxing.
     */
    public static class ExamReport {

        @SerializedName("pass_count")
        @Expose
        private Integer passCount;
        @SerializedName("fail_count")
        @Expose
        private Integer failCount;
        /**
         * The element type is reused from TeachingStaffStatistics rather than declared here.
         */
        @SerializedName("result")
        @Expose
        private List<TeachingStaffStatistics.Result> result = null;

        public Integer getPassCount() {
            return passCount;
        }

        public void setPassCount(Integer passCount) {
            this.passCount = passCount;
        }

        public Integer getFailCount() {
            return failCount;
        }

        public void setFailCount(Integer failCount) {
            this.failCount = failCount;
        }

        public List<TeachingStaffStatistics.Result> getResult() {
            return result;
        }

        public void setResult(List<TeachingStaffStatistics.Result> result) {
            this.result = result;
        }

    }

}
