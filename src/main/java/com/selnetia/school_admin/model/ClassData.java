/*
 * Represents a class with its sections, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Besides its JSON fields, ClassData and its nested Section each carry
 * an isSelected flag that lives in memory and in the Parcel. Section also holds TimeTable, Student
 * and FeeCollection lists that have no JSON mapping; they are filled through their setters and
 * travel with the section when parcelled.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassData implements Parcelable {

    @SerializedName("class_name")
    @Expose
    private String className;
    /**
     * orderId is a String here, unlike the Integer order ids in the other models, and is parcelled
     * with writeString.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("class_id")
    @Expose
    private String classId;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("sections")
    @Expose
    private List<Section> mSectionList=null;
    private boolean isSelected=false;

    public ClassData(){

    }

    /**
     * Constructor for building a class in code; orderId and deleted stay null and isSelected stays
     * false.
     */
    public ClassData(String className, String classId, List<Section> sectionList){
        this.className=className;
        this.classId=classId;
        mSectionList=sectionList;
    }

    /**
     * The order must mirror writeToParcel: className, orderId, classId, deleted, the section list,
     * then the selection byte.
     */
    protected ClassData(Parcel in) {
        className = in.readString();
        orderId = in.readString();
        classId = in.readString();
        deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mSectionList = in.createTypedArrayList(Section.CREATOR);
        // Any non-zero byte reads back as true, while writeToParcel writes only 1 or 0.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<ClassData> CREATOR = new Creator<ClassData>() {
        @Override
        public ClassData createFromParcel(Parcel in) {
            return new ClassData(in);
        }

        @Override
        public ClassData[] newArray(int size) {
            return new ClassData[size];
        }
    };

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public List<Section> getSectionList() {
        return mSectionList;
    }

    public void setSectionList(List<Section> sectionList) {
        mSectionList = sectionList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(orderId);
        dest.writeString(classId);
        dest.writeValue(deleted);
        // writeTypedList writes each Section through its own writeToParcel without a class name,
        // so Section.CREATOR rebuilds the elements as plain Section objects. A null list is
        // written as -1 and comes back null.
        dest.writeTypedList(mSectionList);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A section of a class. Its JSON fields are section_id, section_name and deleted, while the
     * three list fields and isSelected are set only in code.
     */
    public static class Section implements Parcelable {
        @SerializedName("section_id")
        @Expose
        private String sectionId;
        public String getSectionId() {
            return sectionId;
        }
        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        @SerializedName("section_name")
        @Expose
        private String sectionName;
        public String getSectionName() {
            return sectionName;
        }
        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        private boolean isSelected=false;

        @SerializedName("deleted")
        @Expose
        private Boolean deleted;

        public Boolean getDeleted() {
            return deleted;
        }

        public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
        }

        private List<TimeTable> mTimeTableList=null;
        private List<Student> mAbsentStudents=null;
        private List<FeeCollection> mFeeCollections=null;

        /**
         * Builds a section from id and name only; deleted and the three lists stay null.
         */
        public Section(String id, String name){
            this.sectionId=id;
            this.sectionName=name;
        }

        /**
         * Reads deleted first. That differs from the field declaration order but matches
         * writeToParcel, and each of the three lists needs its element type's CREATOR.
         */
        protected Section(Parcel in) {
            deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
            sectionId = in.readString();
            sectionName = in.readString();
            isSelected = in.readByte() != 0;
            mTimeTableList = in.createTypedArrayList(TimeTable.CREATOR);
            mAbsentStudents = in.createTypedArrayList(Student.CREATOR);
            mFeeCollections = in.createTypedArrayList(FeeCollection.CREATOR);
        }

        public static final Creator<Section> CREATOR = new Creator<Section>() {
            @Override
            public Section createFromParcel(Parcel in) {
                return new Section(in);
            }

            @Override
            public Section[] newArray(int size) {
                return new Section[size];
            }
        };

        public Section() {

        }

        public List<TimeTable> getTimeTableList() {
            return mTimeTableList;
        }
        public void setTimeTableList(List<TimeTable> timeTableList) {
            mTimeTableList = timeTableList;
        }

        public List<Student> getAbsentStudents() {
            return mAbsentStudents;
        }
        public void setAbsentStudents(List<Student> absentStudents) {
            mAbsentStudents = absentStudents;
        }

        public List<FeeCollection> getFeeCollections() {
            return mFeeCollections;
        }
        public void setFeeCollections(List<FeeCollection> feeCollections) {
            mFeeCollections = feeCollections;
        }

        public boolean isSelected() {
            return isSelected;
        }
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(deleted);
            dest.writeString(sectionId);
            dest.writeString(sectionName);
            // Stored as a byte, 1 or 0, and decoded by the Parcel constructor as non-zero means
            // true.
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeTypedList(mTimeTableList);
            dest.writeTypedList(mAbsentStudents);
            dest.writeTypedList(mFeeCollections);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
