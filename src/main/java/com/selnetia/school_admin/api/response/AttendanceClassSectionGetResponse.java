/*
 * Maps a response whose data holds overall present and absent totals and a list of classes, each
 * with per-section totals. Attendance and Section are static and Parcelable, so a class entry with
 * its sections can be flattened into an Android Parcel and rebuilt through their CREATOR fields.
 * AttendanceData is a non-static inner class and is not Parcelable. In each Parcelable type the
 * reads in the Parcel constructor must follow the exact order of the writes in writeToParcel.
 */
package com.selnetia.school_admin.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceClassSectionGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private AttendanceData data;

    public AttendanceData getData() {
        return data;
    }

    public void setData(AttendanceData data) {
        this.data = data;
    }


    public class AttendanceData {

        /**
         * These totals mirror the per-Section split into present, unpermitted absent and permitted
         * absent; nothing here checks that they equal the sums over the sections.
         */
        @Expose
        @SerializedName("total_present")
        private Integer totalPresent;
        @Expose
        @SerializedName("total_unpermitted_absent")
        private Integer totalUnpermittedAbsent;
        @Expose
        @SerializedName("total_permitted_absent")
        private Integer totalPermittedAbsent;
        @Expose
        @SerializedName("attendance")
        private List<Attendance> attendance = null;

        public Integer getTotalPermittedAbsent() {
            return totalPermittedAbsent;
        }

        public void setTotalPermittedAbsent(Integer totalPermittedAbsent) {
            this.totalPermittedAbsent = totalPermittedAbsent;
        }

        public Integer getTotalUnpermittedAbsent() {
            return totalUnpermittedAbsent;
        }

        public void setTotalUnpermittedAbsent(Integer totalUnpermittedAbsent) {
            this.totalUnpermittedAbsent = totalUnpermittedAbsent;
        }

        public Integer getTotalPresent() {
            return totalPresent;
        }

        public void setTotalPresent(Integer totalPresent) {
            this.totalPresent = totalPresent;
        }

        public List<Attendance> getAttendance() {
            return attendance;
        }

        public void setAttendance(List<Attendance> attendance) {
            this.attendance = attendance;
        }

    }

    /**
     * Static nested, so its CREATOR can construct instances without an enclosing response object.
     */
    public static class Attendance implements Parcelable {

        @Expose
        @SerializedName("class_id")
        private String classId;
        @Expose
        @SerializedName("class_name")
        private String className;
        @Expose
        @SerializedName("section")
        private List<Section> section = null;

        /**
         * The no-argument constructor is for building an empty entry in code; the Parcel
         * constructor below rebuilds one from a Parcel.
         */
        public Attendance() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them: className, then classId, then
         * the section list. If two reads were swapped, the class name would land in classId
         * without any error.
         */
        protected Attendance(Parcel in) {
            className = in.readString();
            classId = in.readString();
            // createTypedArrayList builds each element through Section.CREATOR, and it yields null
            // when the list was written as null.
            section = in.createTypedArrayList(Section.CREATOR);
        }
        /**
         * Android looks up this public static CREATOR field by name to rebuild Attendance objects
         * from a Parcel, so renaming or removing it breaks unparceling.
         */
        public static final Creator<Attendance> CREATOR = new Creator<Attendance>() {
            @Override
            public Attendance createFromParcel(Parcel in) {
                return new Attendance(in);
            }

            @Override
            public Attendance[] newArray(int size) {
                // Only allocates the array; every slot stays null until filled.
                return new Attendance[size];
            }
        };
        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public List<Section> getSection() {
            return section;
        }

        public void setSection(List<Section> section) {
            this.section = section;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(className);
            dest.writeString(classId);
            // writeTypedList writes each Section through that Section's own writeToParcel.
            dest.writeTypedList(section);
        }
    }

    public static class Section implements Parcelable {

        @Expose
        @SerializedName("section_id")
        private String sectionId;
        @Expose
        @SerializedName("section_name")
        private String sectionName;
        /**
         * These totals are Integer and may be null, which is why writeToParcel uses writeValue
         * rather than writeInt.
         */
        @Expose
        @SerializedName("total_unpermitted_absent")
        private Integer totalUnpermittedAbsent;
        @Expose
        @SerializedName("total_permitted_absent")
        private Integer totalPermittedAbsent;
        @Expose
        @SerializedName("total_present")
        private Integer totalPresent;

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

        public Integer getTotalUnpermittedAbsent() {
            return totalUnpermittedAbsent;
        }

        public void setTotalUnpermittedAbsent(Integer totalUnpermittedAbsent) {
            this.totalUnpermittedAbsent = totalUnpermittedAbsent;
        }

        public Integer getTotalPermittedAbsent() {
            return totalPermittedAbsent;
        }

        public void setTotalPermittedAbsent(Integer totalPermittedAbsent) {
            this.totalPermittedAbsent = totalPermittedAbsent;
        }

        public Integer getTotalPresent() {
            return totalPresent;
        }

        public void setTotalPresent(Integer totalPresent) {
            this.totalPresent = totalPresent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the two strings first, then the three totals, in the order the Parcel
            // constructor reads them back.
            dest.writeString(sectionId);
            dest.writeString(sectionName);
            // writeValue tags each value with its type, so a null Integer survives the round trip
            // as null, where writeInt would throw while unboxing.
            dest.writeValue(totalUnpermittedAbsent);
            dest.writeValue(totalPermittedAbsent);
            dest.writeValue(totalPresent);
        }
        public Section() {
        }

        /**
         * Mirrors the writeToParcel order: two strings, then the unpermitted, permitted and
         * present totals. For example, totals 3, 1 and 25 written in that order return to the same
         * three fields only while both orders match.
         */
        protected Section(Parcel in) {
            sectionId = in.readString();
            sectionName = in.readString();
            // readValue needs a class loader to rebuild the boxed value; Integer's is passed and
            // the result is cast back to Integer.
            totalUnpermittedAbsent = (Integer) in.readValue(Integer.class.getClassLoader());
            totalPermittedAbsent = (Integer) in.readValue(Integer.class.getClassLoader());
            totalPresent = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Required by Android to recreate Section objects; Attendance also passes it to
         * createTypedArrayList to rebuild its section list.
         */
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

    }
}
