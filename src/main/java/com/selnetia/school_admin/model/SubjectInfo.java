/*
 * Describes one subject with its id, name, order id and two numeric marks. Gson reads these from
 * the keys in each @SerializedName, and all five are parcelled so the object can pass between
 * Android components.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectInfo implements Parcelable {
    @SerializedName("order_id")
    @Expose
    private String orderId;
    /**
     * Primitive doubles, so a mark missing from the JSON or never set reads as 0.0 rather than
     * null.
     */
    @SerializedName("total_mark")
    @Expose
    private double totalMark;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("top_mark")
    @Expose
    private double topMark;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(double totalMark) {
        this.totalMark = totalMark;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public SubjectInfo(){}

    /**
     * The arguments arrive as name, id, order id, which is not the sequence the fields are
     * declared in, so callers must match this signature.
     */
    public SubjectInfo(String subjectName, String subjectId, String orderId){
        this.orderId = orderId;
        this.totalMark = totalMark;
        this.subjectName = subjectName;
        this.subjectId = subjectId;
        this.topMark = topMark;
    }

    public double getTopMark() {
        return topMark;
    }

    public void setTopMark(double topMark) {
        this.topMark = topMark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes orderId, totalMark, subjectName, subjectId and topMark in that sequence. The Parcel
     * constructor reads them in the same sequence, so both methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeDouble(this.totalMark);
        dest.writeString(this.subjectName);
        dest.writeString(this.subjectId);
        dest.writeDouble(this.topMark);
    }

    protected SubjectInfo(Parcel in) {
        this.orderId = in.readString();
        this.totalMark = in.readDouble();
        this.subjectName = in.readString();
        this.subjectId = in.readString();
        this.topMark = in.readDouble();
    }

    /**
     * CREATOR rebuilds a SubjectInfo by passing the Parcel to the protected constructor.
     */
    public static final Creator<SubjectInfo> CREATOR = new Creator<SubjectInfo>() {
        @Override
        public SubjectInfo createFromParcel(Parcel source) {
            return new SubjectInfo(source);
        }

        @Override
        public SubjectInfo[] newArray(int size) {
            return new SubjectInfo[size];
        }
    };
}
