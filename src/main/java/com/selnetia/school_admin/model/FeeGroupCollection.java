/*
 * Gson maps a group of students that share a label and a count, each student wrapped in a
 * StudentData that adds the class and section names. Both levels implement Parcelable, and the
 * outer parcel nests the inner one: the student list is written as a typed list that
 * StudentData.CREATOR reads back.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Students grouped by the number of unpaid terms.
 */
public class FeeGroupCollection implements Parcelable {

    @Expose
    @SerializedName("label")
    private String label;
    /**
     * A boxed Integer, so a missing key stays null instead of 0; callers of getCount must allow
     * for that.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("students")
    private List<StudentData> students;

    public FeeGroupCollection() {
    }

    public String getLabel() {
        return label;
    }

    public Integer getCount() {
        return count;
    }

    public List<StudentData> getStudents() {
        return students;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected FeeGroupCollection(Parcel in) {
        label = in.readString();
        // readValue returns what writeValue stored, null included, which is why the boxed count
        // goes through writeValue rather than writeInt.
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        // Pairs with writeTypedList; a null students list is written as a marker and read back as
        // null, not as an empty list.
        students = in.createTypedArrayList(StudentData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeValue(count);
        dest.writeTypedList(students);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeeGroupCollection> CREATOR = new Creator<FeeGroupCollection>() {
        @Override
        public FeeGroupCollection createFromParcel(Parcel in) {
            return new FeeGroupCollection(in);
        }

        @Override
        public FeeGroupCollection[] newArray(int size) {
            return new FeeGroupCollection[size];
        }
    };

    /**
     * Static nested, so Gson and the CREATOR can build it without an outer FeeGroupCollection.
     */
    public static class StudentData implements Parcelable {

        @Expose
        @SerializedName("student")
        private Student student;
        @Expose
        @SerializedName("class_name")
        private String className;
        @Expose
        @SerializedName("section_name")
        private String sectionName;

        public StudentData() {
        }

        public Student getStudent() {
            return student;
        }

        public String getClassName() {
            return className;
        }

        public String getSectionName() {
            return sectionName;
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected StudentData(Parcel in) {
            // readParcelable needs Student's class loader to find the class whose name
            // writeParcelable stored.
            student = in.readParcelable(Student.class.getClassLoader());
            className = in.readString();
            sectionName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records Student's class name before its fields so the read side can
            // rebuild it; a null student is written and read back as null.
            dest.writeParcelable(student, flags);
            dest.writeString(className);
            dest.writeString(sectionName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<StudentData> CREATOR = new Creator<StudentData>() {
            @Override
            public StudentData createFromParcel(Parcel in) {
                return new StudentData(in);
            }

            @Override
            public StudentData[] newArray(int size) {
                return new StudentData[size];
            }
        };
    }
}
