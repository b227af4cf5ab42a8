/*
 * Holds one academic subject as Gson maps it from JSON, together with the classes it belongs to,
 * and lets it move between Android components as a Parcelable. The Parcel constructor reads the
 * fields back in exactly the order writeToParcel writes them. CREATOR is how the framework reaches
 * that constructor.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcademicSubjects implements Parcelable {


    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    /**
     * The JSON key "class" maps here. The list stays null when that key is absent, and each
     * element is a ClassData carrying its own nested sections.
     */
    @SerializedName("class")
    @Expose
    private List<ClassData> mClassDataList=null;
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    /**
     * Reads in the same order as writeToParcel: orderId, subjectId, subjectName, deleted, then the
     * class list. A new field must go at the same position on both sides, or every later field
     * shifts.
     */
    protected AcademicSubjects(Parcel in) {
        orderId = (Integer) in.readValue(Integer.class.getClassLoader());
        subjectId = in.readString();
        subjectName = in.readString();
        deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so a null class
        // list survives the round trip as null rather than as an empty list.
        mClassDataList=in.createTypedArrayList(ClassData.CREATOR);
    }

    public static final Creator<AcademicSubjects> CREATOR = new Creator<AcademicSubjects>() {
        @Override
        public AcademicSubjects createFromParcel(Parcel in) {
            return new AcademicSubjects(in);
        }

        @Override
        public AcademicSubjects[] newArray(int size) {
            return new AcademicSubjects[size];
        }
    };

    public AcademicSubjects(){}

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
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

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public List<ClassData> getClassDataList() {
        return mClassDataList;
    }

    public void setClassDataList(List<ClassData> classDataList) {
        mClassDataList = classDataList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the type before the value, so the boxed Integer and Boolean may be null
        // and come back as null through readValue.
        dest.writeValue(orderId);
        dest.writeString(subjectId);
        dest.writeString(subjectName);
        dest.writeValue(deleted);
        dest.writeTypedList(mClassDataList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
