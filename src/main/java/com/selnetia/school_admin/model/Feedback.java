/*
 * Gson fills the six feedback fields from the server, and the four-argument constructor lets code
 * build one directly. Either way, the object travels through a Parcel with the same six fields in
 * the same order.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feedback sent by a parent. The date is a dd-MM-yyyy string.
 */
public class Feedback implements Parcelable {

    @Expose
    @SerializedName("parent_name")
    private String parentName;
    @Expose
    @SerializedName("student_name")
    private String studentName;
    @Expose
    @SerializedName("class_name")
    private String className;
    @Expose
    @SerializedName("section_name")
    private String sectionName;
    @Expose
    @SerializedName("feedback")
    private String feedback;
    /**
     * Stored as sent; nothing here parses or checks its format.
     */
    @Expose
    @SerializedName("date")
    private String date;

    public Feedback() {
    }

    /**
     * Leaves className and sectionName null, so their getters return null for feedback built this
     * way; the parcel still writes those nulls and reads them back.
     */
    public Feedback(String parentName, String studentName, String feedback, String date) {
        this.parentName = parentName;
        this.studentName = studentName;
        this.feedback = feedback;
        this.date = date;
    }

    public String getParentName() {
        return parentName;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getClassName() {
        return className;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getDate() {
        return date;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Feedback(Parcel in) {
        parentName = in.readString();
        studentName = in.readString();
        className = in.readString();
        sectionName = in.readString();
        feedback = in.readString();
        date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order exactly. All six
        // fields are strings, so a swap would not fail but would, for example, show the student
        // name as the parent name.
        dest.writeString(parentName);
        dest.writeString(studentName);
        dest.writeString(className);
        dest.writeString(sectionName);
        dest.writeString(feedback);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild Feedback objects, and arrays of them, from a parcel.
     */
    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };
}
