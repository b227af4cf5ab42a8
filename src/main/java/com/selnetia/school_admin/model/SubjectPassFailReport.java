/*
 * Holds one section's pass/fail report as Gson reads it from JSON and lets it travel between
 * Android components as a Parcelable. The report carries a list of per-subject results, pass and
 * fail counts, the section's id and name, and mark, totalMark and percent values. The nested
 * SubjectResult carries the same kind of data for one subject and embeds a parcelable SubjectInfo.
 * In each class, writeToParcel and the Parcel constructor must read and write the same fields in
 * the same order, because a Parcel has no field names and a mismatch shifts every later value.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectPassFailReport implements Parcelable {

    /**
     * Rebuilds a report through the protected Parcel constructor; newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Creator<SubjectPassFailReport> CREATOR = new Creator<SubjectPassFailReport>() {
        @Override
        public SubjectPassFailReport createFromParcel(Parcel in) {
            return new SubjectPassFailReport(in);
        }

        @Override
        public SubjectPassFailReport[] newArray(int size) {
            return new SubjectPassFailReport[size];
        }
    };

    /**
     * Stays null when the JSON has no "subject" key. Parceling keeps that null, since
     * writeTypedList(null) writes a -1 length and createTypedArrayList turns it back into null.
     */
    @SerializedName("subject")
    @Expose
    private List<SubjectResult> subject = null;

    /**
     * Boxed Integer so a missing JSON key stays null instead of 0; the parcel code writes a
     * presence byte to keep that difference.
     */
    @SerializedName("studentPassCount")
    @Expose
    private Integer studentPassCount;

    @SerializedName("studentFailCount")
    @Expose
    private Integer studentFailCount;

    @SerializedName("section_id")
    @Expose
    private String sectionId;

    @SerializedName("section_name")
    @Expose
    private String sectionName;
    /**
     * The three doubles are primitives, so a missing key leaves them at 0.0. percent is stored as
     * sent and is never computed from mark and totalMark here.
     */
    @SerializedName("mark")
    @Expose
    private double mark;

    @SerializedName("totalMark")
    @Expose
    private double totalMark;
    @SerializedName("percent")
    @Expose
    private double percent;

    /**
     * Gson uses this no-argument constructor, so fields absent from the JSON keep their defaults
     * (null or 0.0).
     */
    public SubjectPassFailReport() {

    }

    /**
     * Reads in the exact order writeToParcel writes: list, pass flag (plus int), fail flag (plus
     * int), id, name, mark, totalMark, percent.
     */
    protected SubjectPassFailReport(Parcel in) {
        subject = in.createTypedArrayList(SubjectResult.CREATOR);
        // A 0 byte means the count was null and no int follows; any other byte means an int
        // follows. For example, a pass count of 12 is read as byte 1 then 12, and null as a lone
        // byte 0.
        if (in.readByte() == 0) {
            studentPassCount = null;
        } else {
            studentPassCount = in.readInt();
        }
        if (in.readByte() == 0) {
            studentFailCount = null;
        } else {
            studentFailCount = in.readInt();
        }
        sectionId = in.readString();
        sectionName = in.readString();
        mark = in.readDouble();
        totalMark = in.readDouble();
        percent = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The subject list goes first with its length, then each count as a presence byte
        // optionally followed by the value, then the strings and doubles.
        dest.writeTypedList(subject);
        if (studentPassCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(studentPassCount);
        }
        if (studentFailCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(studentFailCount);
        }
        dest.writeString(sectionId);
        dest.writeString(sectionName);
        dest.writeDouble(mark);
        dest.writeDouble(totalMark);
        dest.writeDouble(percent);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public List<SubjectResult> getSubject() {
        return subject;
    }

    public void setSubject(List<SubjectResult> subject) {
        this.subject = subject;
    }

    public Integer getStudentPassCount() {
        return studentPassCount;
    }

    public void setStudentPassCount(Integer studentPassCount) {
        this.studentPassCount = studentPassCount;
    }

    public Integer getStudentFailCount() {
        return studentFailCount;
    }

    public void setStudentFailCount(Integer studentFailCount) {
        this.studentFailCount = studentFailCount;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public double getMark() {
        return mark;
    }

    public void setMark(double mark) {
        this.mark = mark;
    }

    public double getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(double totalMark) {
        this.totalMark = totalMark;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    /**
     * One subject's row in the report: top, own and total marks, fail and pass counts, and the
     * subject's info.
     */
    public static class SubjectResult implements Parcelable {
        public static final Creator<SubjectResult> CREATOR = new Creator<SubjectResult>() {
            @Override
            public SubjectResult createFromParcel(Parcel in) {
                return new SubjectResult(in);
            }

            @Override
            public SubjectResult[] newArray(int size) {
                return new SubjectResult[size];
            }
        };
        @SerializedName("topMark")
        @Expose
        private double topMark;
        @SerializedName("mark")
        @Expose
        private double mark;
        @SerializedName("totalMark")
        @Expose
        private double totalMark;
        /**
         * Boxed like the report counts so a missing JSON key stays null.
         */
        @SerializedName("fail")
        @Expose
        private Integer fail;
        @SerializedName("pass")
        @Expose
        private Integer pass;
        @SerializedName("subject_info")
        @Expose
        private SubjectInfo subjectInfo;

        public SubjectResult() {

        }

        /**
         * Order is three doubles, the fail flag and value, the pass flag and value, then
         * subjectInfo. fail comes before pass here, the reverse of the outer class, and
         * writeToParcel matches that.
         */
        protected SubjectResult(Parcel in) {
            topMark = in.readDouble();
            mark = in.readDouble();
            totalMark = in.readDouble();
            if (in.readByte() == 0) {
                fail = null;
            } else {
                fail = in.readInt();
            }
            if (in.readByte() == 0) {
                pass = null;
            } else {
                pass = in.readInt();
            }
            // SubjectInfo's class loader lets readParcelable find its CREATOR; a null written by
            // writeParcelable reads back as null.
            subjectInfo = in.readParcelable(SubjectInfo.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(topMark);
            dest.writeDouble(mark);
            dest.writeDouble(totalMark);
            // Same presence-byte scheme as the report counts, so null and 0 stay distinct after
            // parceling.
            if (fail == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(fail);
            }
            if (pass == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(pass);
            }
            dest.writeParcelable(subjectInfo, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        public double getTopMark() {
            return topMark;
        }

        public void setTopMark(double topMark) {
            this.topMark = topMark;
        }

        public double getMark() {
            return mark;
        }

        public void setMark(double mark) {
            this.mark = mark;
        }

        public double getTotalMark() {
            return totalMark;
        }

        public void setTotalMark(double totalMark) {
            this.totalMark = totalMark;
        }

        public Integer getFail() {
            return fail;
        }

        public void setFail(Integer fail) {
            this.fail = fail;
        }

        public Integer getPass() {
            return pass;
        }

        public void setPass(Integer pass) {
            this.pass = pass;
        }

        public SubjectInfo getSubjectInfo() {
            return subjectInfo;
        }

        public void setSubjectInfo(SubjectInfo subjectInfo) {
            this.subjectInfo = subjectInfo;
        }

    }
}
