/*
 * Holds one subject's row of an exam report as Gson decodes it from JSON keys such as top_mark and
 * mark_scored, and parcels it so it can be passed between Android components. Marks are stored as
 * doubles, the subject, order id and grade as text, and the pass result as a nullable Boolean.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamReport  implements Parcelable {
    /**
     * A primitive double, so a missing key leaves 0.0 rather than null. Only isPass can tell
     * absent apart from a value.
     */
    @SerializedName("top_mark")
    @Expose
    private double topMark;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("total_mark")
    @Expose
    private double totalMark;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("grade")
    @Expose
    private String grade;
    /**
     * Null when the key is absent. writeValue and readValue carry that null through the parcel.
     */
    @SerializedName("isPass")
    @Expose
    private Boolean isPass;
    @SerializedName("mark_scored")
    @Expose
    private double markScored;
    @SerializedName("mark")
    @Expose
    private double mark;
    public ExamReport() {}
    public double getMark() {
        return mark;
    }

    /**
     * Takes an int and widens it, so a mark set here is always whole. Gson writes the field
     * directly and can store a fraction such as 72.5. The other int setters in this class behave
     * the same way.
     */
    public void setMark(int mark) {
        this.mark = mark;
    }
    public double getTopMark() {
        return topMark;
    }

    public void setTopMark(int topMark) {
        this.topMark = topMark;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(int totalMark) {
        this.totalMark = totalMark;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public Boolean getPass() {
        return isPass;
    }

    public void setPass(Boolean pass) {
        isPass = pass;
    }

    public double getMarkScored() {
        return markScored;
    }

    public void setMarkScored(int markScored) {
        this.markScored = markScored;
    }

    /**
     * Primitive marks go through writeDouble and isPass through writeValue, in a fixed order that
     * the constructor below repeats.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.topMark);
        dest.writeString(this.orderId);
        dest.writeDouble(this.totalMark);
        dest.writeString(this.subjectName);
        dest.writeString(this.subjectId);
        dest.writeString(this.grade);
        dest.writeValue(this.isPass);
        dest.writeDouble(this.markScored);
        dest.writeDouble(this.mark);
    }

    /**
     * Reads the same sequence. Swapping the totalMark and markScored reads, for example, would
     * exchange those two values without raising any error.
     */
    protected ExamReport(Parcel in) {
        this.topMark = in.readDouble();
        this.orderId = in.readString();
        this.totalMark = in.readDouble();
        this.subjectName = in.readString();
        this.subjectId = in.readString();
        this.grade = in.readString();
        this.isPass = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.markScored = in.readDouble();
        this.mark = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when it rebuilds an ExamReport from a parcel.
     */
    public static final Parcelable.Creator<ExamReport> CREATOR = new Parcelable.Creator<ExamReport>() {
        @Override
        public ExamReport createFromParcel(Parcel source) {
            return new ExamReport(source);
        }

        @Override
        public ExamReport[] newArray(int size) {
            return new ExamReport[size];
        }
    };
}
