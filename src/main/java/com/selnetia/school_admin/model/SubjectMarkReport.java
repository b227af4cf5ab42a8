/*
 * Holds one subject's mark report: the subject name, its total mark as text, and one MarkList row
 * per student with that student's mark. TotalMarks is a separate row type giving a student's total
 * as an Integer; none of the report's fields holds a TotalMarks. None of these classes carries
 * Gson annotations, so they are filled through constructors and setters. All three are Parcelable:
 * the report writes its list as a typed list, so each row is flattened and rebuilt through
 * MarkList's own writeToParcel and CREATOR.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubjectMarkReport implements Parcelable{
    private String subject;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(String totalMark) {
        this.totalMark = totalMark;
    }

    /**
     * Kept as a String, so no arithmetic is done on it here.
     */
    private String totalMark;

    /**
     * May be null. The parcel code keeps null distinct from an empty list.
     */
    private List<MarkList> mMarkLists;

    public List<MarkList> getMarkLists() {
        return mMarkLists;
    }

    public void setMarkLists(List<MarkList> markLists) {
        this.mMarkLists = markLists;
    }
    /**
     * One student's line in a subject report, with roll number, name and mark, all as Strings.
     */
    public static class MarkList implements Parcelable{
        private String rollNumber;
        private String studentName;
        private String markObtained;

        /**
         * The arguments arrive as roll number, name, mark, which differs from the assignment
         * sequence below. Callers must follow the signature.
         */
        public MarkList(String rollNumber, String studentName, String markObtained) {
            this.studentName = studentName;
            this.rollNumber = rollNumber;
            this.markObtained = markObtained;
        }

        public String getRollNumber() {
            return rollNumber;
        }

        public void setRollNumber(String rollNumber) {
            this.rollNumber = rollNumber;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getMarkObtained() {
            return markObtained;
        }

        public void setMarkObtained(String markObtained) {
            this.markObtained = markObtained;
        }

        public MarkList(){

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes roll number, name and mark. The Parcel constructor reads them in the same
         * sequence, so the two must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.rollNumber);
            dest.writeString(this.studentName);
            dest.writeString(this.markObtained);
        }

        protected MarkList(Parcel in) {
            this.rollNumber = in.readString();
            this.studentName = in.readString();
            this.markObtained = in.readString();
        }

        public static final Creator<MarkList> CREATOR = new Creator<MarkList>() {
            @Override
            public MarkList createFromParcel(Parcel source) {
                return new MarkList(source);
            }

            @Override
            public MarkList[] newArray(int size) {
                return new MarkList[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subject);
        dest.writeString(this.totalMark);
        // writeTypedList writes the element count and then each MarkList through its
        // writeToParcel. A null list is written as count -1, and the reader turns that back into
        // null.
        dest.writeTypedList(this.mMarkLists);
    }

    public SubjectMarkReport() {
    }

    protected SubjectMarkReport(Parcel in) {
        this.subject = in.readString();
        this.totalMark = in.readString();
        // createTypedArrayList reads the count and builds each row with MarkList.CREATOR,
        // returning a new ArrayList. It returns null when -1 was written.
        this.mMarkLists = in.createTypedArrayList(MarkList.CREATOR);
    }

    public static final Creator<SubjectMarkReport> CREATOR = new Creator<SubjectMarkReport>() {
        @Override
        public SubjectMarkReport createFromParcel(Parcel source) {
            return new SubjectMarkReport(source);
        }

        @Override
        public SubjectMarkReport[] newArray(int size) {
            return new SubjectMarkReport[size];
        }
    };

    /**
     * A student's overall total. It does not depend on the report's fields and is parcelled on its
     * own.
     */
    public static class TotalMarks implements Parcelable{
        private String rollNumber;
        private String studentName;
        /**
         * Boxed Integer, so a total can be absent (null) rather than zero.
         */
        private Integer totalMarkObtained;

        public TotalMarks(String rollNumber, String studentName, Integer totalMarkObtained) {
            this.rollNumber = rollNumber;
            this.studentName = studentName;
            this.totalMarkObtained = totalMarkObtained;
        }

        public String getRollNumber() {
            return rollNumber;
        }

        public void setRollNumber(String rollNumber) {
            this.rollNumber = rollNumber;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public Integer getTotalMarkObtained() {
            return totalMarkObtained;
        }

        public void setTotalMarkObtained(Integer totalMarkObtained) {
            this.totalMarkObtained = totalMarkObtained;
        }

        public TotalMarks(){

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.rollNumber);
            dest.writeString(this.studentName);
            // writeValue tags the value with its type, so a null total is written and read back as
            // null rather than failing as writeInt would.
            dest.writeValue(this.totalMarkObtained);
        }

        protected TotalMarks(Parcel in) {
            this.rollNumber = in.readString();
            this.studentName = in.readString();
            // readValue uses Integer's class loader and returns the Integer or null written above.
            // The cast restores the field's type.
            this.totalMarkObtained = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Creator<TotalMarks> CREATOR = new Creator<TotalMarks>() {
            @Override
            public TotalMarks createFromParcel(Parcel source) {
                return new TotalMarks(source);
            }

            @Override
            public TotalMarks[] newArray(int size) {
                return new TotalMarks[size];
            }
        };
    }
}
