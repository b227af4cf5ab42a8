/*
 * Models a nested report of completed chapters: a list of staff members, each with class sections,
 * each section with subjects, and each subject with a chapter list. Gson fills this tree from JSON
 * using the @SerializedName keys. Every level here implements Parcelable, so the whole tree can go
 * into a Bundle or Intent. Each level writes its child list with writeList and reads it back with
 * readList into a fresh ArrayList. Parcelling therefore recurses down the tree: a parent's
 * writeToParcel reaches each child's writeToParcel through writeValue.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChapterCompletedByStaffs implements Parcelable {


    /**
     * Root list under the JSON key staffs. It is null until Gson or setStaffs fills it.
     */
    @SerializedName("staffs")
    @Expose
    private List<StaffData> staffs = null;

    /**
     * No args constructor for use in serialization
     */
    public ChapterCompletedByStaffs() {
    }

    public List<StaffData> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<StaffData> staffs) {
        this.staffs = staffs;
    }

    /**
     * One staff member under staffs, with name and contact fields, an employee id, a
     * completed-chapter count and the list of class sections given for them.
     */
    public static class StaffData implements Parcelable {

        @SerializedName("class_sections")
        @Expose
        private List<ClassSection> classSections = null;
        @SerializedName("staff_id")
        @Expose
        private String staffId;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        /**
         * Two separate keys, mobile_number and mobile, map to two fields. Neither is derived from
         * the other here.
         */
        @SerializedName("mobile_number")
        @Expose
        private String mobileNumber;
        @SerializedName("emp_id")
        @Expose
        private String empId;
        /**
         * This is a boxed Integer, so a missing completed_chapter_count stays null instead of
         * defaulting to 0. It is parcelled with writeValue and readValue so that the null
         * survives.
         */
        @SerializedName("completed_chapter_count")
        @Expose
        private Integer completedChapterCount;
        @SerializedName("mobile")
        @Expose
        private String mobile;

        /**
         * No args constructor for use in serialization
         */
        public StaffData() {
        }

        public List<ClassSection> getClassSections() {
            return classSections;
        }

        public void setClassSections(List<ClassSection> classSections) {
            this.classSections = classSections;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public String getEmpId() {
            return empId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public Integer getCompletedChapterCount() {
            return completedChapterCount;
        }

        public void setCompletedChapterCount(Integer completedChapterCount) {
            this.completedChapterCount = completedChapterCount;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }


        /**
         * Field order must match writeToParcel exactly: class sections, staffId, lastName,
         * firstName, mobileNumber, empId, completedChapterCount, mobile.
         */
        protected StaffData(Parcel in) {
            classSections = new ArrayList<ClassSection>();
            // readList appends into the list passed in and uses the given class loader to find
            // each element's class and CREATOR. A list written as null comes back as an empty
            // list, not null.
            in.readList(classSections, ClassSection.class.getClassLoader());
            staffId = in.readString();
            lastName = in.readString();
            firstName = in.readString();
            mobileNumber = in.readString();
            empId = in.readString();
            completedChapterCount = (Integer) in.readValue(Integer.class.getClassLoader());
            mobile = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores each element with writeValue, which for a Parcelable element writes
            // its class name before calling its writeToParcel.
            dest.writeList(classSections);
            dest.writeString(staffId);
            dest.writeString(lastName);
            dest.writeString(firstName);
            dest.writeString(mobileNumber);
            dest.writeString(empId);
            dest.writeValue(completedChapterCount);
            dest.writeString(mobile);
        }

        /**
         * Returning 0 declares that no file descriptors are among the parcelled contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<StaffData> CREATOR = new Parcelable.Creator<StaffData>() {
            @Override
            public StaffData createFromParcel(Parcel in) {
                return new StaffData(in);
            }

            @Override
            public StaffData[] newArray(int size) {
                return new StaffData[size];
            }
        };
    }

    /**
     * One class and section pair inside a staff entry, holding a subject list plus the class and
     * section ids, names and an orderId.
     */
    public static class ClassSection implements Parcelable {

        @SerializedName("subjects")
        @Expose
        private List<SubjectData> subjects = null;
        @SerializedName("class_name")
        @Expose
        private String className;
        @SerializedName("order_id")
        @Expose
        private Integer orderId;
        @SerializedName("section_id")
        @Expose
        private String sectionId;
        @SerializedName("class_id")
        @Expose
        private String classId;
        @SerializedName("section_name")
        @Expose
        private String sectionName;

        /**
         * No args constructor for use in serialization
         */
        public ClassSection() {
        }

        public List<SubjectData> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectData> subjects) {
            this.subjects = subjects;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public Integer getOrderId() {
            return orderId;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }


        /**
         * Reads subjects, className, orderId, sectionId, classId and sectionName in writeToParcel
         * order. The subject list comes first because it is written first.
         */
        protected ClassSection(Parcel in) {
            subjects = new ArrayList<SubjectData>();
            in.readList(subjects, SubjectData.class.getClassLoader());
            className = in.readString();
            orderId = (Integer) in.readValue(Integer.class.getClassLoader());
            sectionId = in.readString();
            classId = in.readString();
            sectionName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(subjects);
            dest.writeString(className);
            dest.writeValue(orderId);
            dest.writeString(sectionId);
            dest.writeString(classId);
            dest.writeString(sectionName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ClassSection> CREATOR = new Parcelable.Creator<ClassSection>() {
            @Override
            public ClassSection createFromParcel(Parcel in) {
                return new ClassSection(in);
            }

            @Override
            public ClassSection[] newArray(int size) {
                return new ClassSection[size];
            }
        };
    }

    /**
     * One subject within a section, with its chapter list and a separate chapters_count value from
     * JSON. The count is stored as received, and nothing here keeps it equal to the size of the
     * chapter list.
     */
    public static class SubjectData implements Parcelable {

        @SerializedName("chapters")
        @Expose
        private List<Chapter> chapters = null;
        @SerializedName("order_id")
        @Expose
        private Integer orderId;
        @SerializedName("subject_id")
        @Expose
        private String subjectId;
        @SerializedName("subject_name")
        @Expose
        private String subjectName;
        @SerializedName("chapters_count")
        @Expose
        private Integer chaptersCount;



        public SubjectData() {
        }

        public List<Chapter> getChapters() {
            return chapters;
        }

        public void setChapters(List<Chapter> chapters) {
            this.chapters = chapters;
        }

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

        public Integer getChaptersCount() {
            return chaptersCount;
        }

        public void setChaptersCount(Integer chaptersCount) {
            this.chaptersCount = chaptersCount;
        }

        /**
         * Chapter elements are resolved through Chapter's class loader, so each one must be a
         * value that writeValue can store and readValue can rebuild.
         */
        protected SubjectData(Parcel in) {
            chapters = new ArrayList<Chapter>();
            in.readList(chapters, Chapter.class.getClassLoader());
            orderId = (Integer) in.readValue(Integer.class.getClassLoader());
            subjectId = in.readString();
            subjectName = in.readString();
            chaptersCount = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(chapters);
            dest.writeValue(orderId);
            dest.writeString(subjectId);
            dest.writeString(subjectName);
            dest.writeValue(chaptersCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<SubjectData> CREATOR = new Parcelable.Creator<SubjectData>() {
            @Override
            public SubjectData createFromParcel(Parcel in) {
                return new SubjectData(in);
            }

            @Override
            public SubjectData[] newArray(int size) {
                return new SubjectData[size];
            }
        };
    }

    /**
     * Parcels only the staff list. The nested sections, subjects and chapters are written
     * recursively by each StaffData's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(staffs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChapterCompletedByStaffs> CREATOR = new Creator<ChapterCompletedByStaffs>() {
        @Override
        public ChapterCompletedByStaffs createFromParcel(Parcel in) {
            return new ChapterCompletedByStaffs(in);
        }

        @Override
        public ChapterCompletedByStaffs[] newArray(int size) {
            return new ChapterCompletedByStaffs[size];
        }
    };

    /**
     * Builds a fresh ArrayList and lets readList fill it. After a round trip, staffs is therefore
     * never null, even if it was null when written.
     */
    protected ChapterCompletedByStaffs(Parcel in) {
        staffs = new ArrayList<StaffData>();
        in.readList(staffs, StaffData.class.getClassLoader());
    }


}
