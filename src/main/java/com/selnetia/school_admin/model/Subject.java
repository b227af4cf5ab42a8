/*
 * Describes a subject by id, name and order id, filled by Gson or by the three-argument
 * constructor, and passed between components as a Parcel of three strings written and read in the
 * same order. Division in TimeTable nests it as a Parcelable.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subject implements Parcelable {

    @Expose
    @SerializedName("subject_id")
    private String subjectId;
    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    /**
     * A String as sent, so any numeric ordering needs parsing first; compared as text, "10" sorts
     * before "9".
     */
    @Expose
    @SerializedName("order_id")
    private String orderId;

    public Subject() {
    }

    /**
     * Builds a subject locally; the arguments are stored as given with no checks.
     */
    public Subject(String subjectId, String subjectName, String orderId) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.orderId = orderId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Subject(Parcel in) {
        subjectId = in.readString();
        subjectName = in.readString();
        orderId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subjectId);
        dest.writeString(subjectName);
        dest.writeString(orderId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel in) {
            return new Subject(in);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };
}
