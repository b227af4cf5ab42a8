/*
 * Maps a response whose "data" is a list of per-student exam entries. Each entry pairs a Student
 * and an Exam with the student's scored total, the exam's total mark, a rank and a list of
 * per-subject ExamReport rows. ExamData is a static nested class, and its numeric fields are
 * primitive doubles, so absent keys read back as 0.0 rather than null.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Exam;
import com.selnetia.school_admin.model.ExamReport;
import com.selnetia.school_admin.model.Student;

import java.util.List;

public class ExamPerformanceAnalysisGetResponse extends GenericResponse {
    @Expose
    @SerializedName("data")
    private List<ExamData> mData = null;

    public List<ExamData> getData() {
        return mData;
    }

    public void setData(List<ExamData> mData) {
        this.mData = mData;
    }

    public static class ExamData {
        /**
         * A primitive double, so a missing key leaves 0.0, which cannot be told apart from a real
         * zero score.
         */
        @Expose
        @SerializedName("total_mark_student_scored")
        private double totalMarkStudentScored;
        @Expose
        @SerializedName("student")
        private Student student;
        @Expose
        @SerializedName("total_mark_per_exam")
        private double totalMarkPerExam;
        /**
         * Rank is stored as a double too, so a rank of 3 from the JSON reads back as 3.0.
         */
        @Expose
        @SerializedName("rank")
        private double rank;
        @Expose
        @SerializedName("subject")
        private List<ExamReport> subjectInfo = null;
        @Expose
        @SerializedName("exam")
        private Exam exam;

        public Exam getExam() {
            return exam;
        }

        public void setExam(Exam exam) {
            this.exam = exam;
        }

        public double getTotalMarkStudentScored() {
            return totalMarkStudentScored;
        }

        /**
         * Takes an Integer and widens it to double on assignment, so passing null throws
         * NullPointerException during unboxing, while 45 is stored as 45.0.
         */
        public void setTotalMarkStudentScored(Integer totalMarkStudentScored) {
            this.totalMarkStudentScored = totalMarkStudentScored;
        }

        public double getTotalMarkPerExam() {
            return totalMarkPerExam;
        }

        public void setTotalMarkPerExam(double totalMarkPerExam) {
            this.totalMarkPerExam = totalMarkPerExam;
        }

        public double getRank() {
            return rank;
        }

        public void setRank(double rank) {
            this.rank = rank;
        }

        public Student getStudent() {
            return student;
        }

        public void setStudent(Student student) {
            this.student = student;
        }

        public List<ExamReport> getSubjectInfo() {
            return subjectInfo;
        }

        public void setSubjectInfo(List<ExamReport> SubjectInfo) {
            this.subjectInfo = SubjectInfo;
        }

    }
}
