/*
 * Holds one staff member's record, filled by Gson from JSON keys and passed between Android
 * components as a Parcel, with two nested levels of per-subject and per-class pass/fail counts.
 * JSON fills the annotated profile fields, while the attendance and report-card constructors fill
 * only a name, an id, an absent status or a designation, and the ClassReport list. Parceling
 * writes every field in one fixed order that Staff(Parcel) reads back. Each ClassReport then
 * writes its subject and ClassResult list the same way, so all three writer and reader pairs must
 * change together.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class Staff implements Parcelable {

    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("blood_group")
    @Expose
    private String bloodGroup;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("previous_organisation")
    @Expose
    private String previousOrganisation;
    @SerializedName("father_husband_first_name")
    @Expose
    private String fatherHusbandFirstName;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("marital_status")
    @Expose
    private String maritalStatus;
    @SerializedName("emp_id")
    @Expose
    private String employeeId;
    @SerializedName("year_experience")
    @Expose
    private String yearExperience;
    @SerializedName("door_no")
    @Expose
    private String doorNo;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("father_husband_last_name")
    @Expose
    private String fatherHusbandLastName;
    @SerializedName("father_husband_mobile")
    @Expose
    private String fatherHusbandMobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("staff_id")
    @Expose
    private String staffId;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("qualification")
    @Expose
    private String qualification;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("staff_type")
    @Expose
    private Integer staffType;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("year_experience_teaching")
    @Expose
    private String yearExperienceTeaching;
    @SerializedName("aadhar_number")
    @Expose
    private String aadharNumber;
    @SerializedName("emergency_mobile")
    @Expose
    private String emergencyMobile;
    @SerializedName("community")
    @Expose
    private String community;
    @SerializedName("medical_condition")
    @Expose
    private String medicalCondition;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("address")
    @Expose
    private String address;
    private Integer absentStatus;

    private List<ClassReport> mClassReport;

    // For Staff Attendance
    public Staff(String firstName, String employeeId, Integer absentStatus,List<ClassReport> mClassReport) {
        // Only these four fields are set; every JSON-mapped field stays null. The list reference
        // is stored as passed, so later edits to the caller's list show through this object.
        this.firstName = firstName;
        this.employeeId = employeeId;
        this.absentStatus = absentStatus;
        this.mClassReport = mClassReport;
    }

    // for Staff Report Card
    public Staff(String firstName, String employeeId, String designation, List<ClassReport> mClassReport) {
        // Same shape as the attendance constructor, but stores designation instead of
        // absentStatus, which stays null here.
        this.firstName = firstName;
        this.employeeId = employeeId;
        this.designation = designation;
        this.mClassReport = mClassReport;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPreviousOrganisation() {
        return previousOrganisation;
    }

    public void setPreviousOrganisation(String previousOrganisation) {
        this.previousOrganisation = previousOrganisation;
    }

    public String getFatherHusbandFirstName() {
        return fatherHusbandFirstName;
    }

    public void setFatherHusbandFirstName(String fatherHusbandFirstName) {
        this.fatherHusbandFirstName = fatherHusbandFirstName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getYearExperience() {
        return yearExperience;
    }

    public void setYearExperience(String yearExperience) {
        this.yearExperience = yearExperience;
    }

    public String getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(String doorNo) {
        this.doorNo = doorNo;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFatherHusbandLastName() {
        return fatherHusbandLastName;
    }

    public void setFatherHusbandLastName(String fatherHusbandLastName) {
        this.fatherHusbandLastName = fatherHusbandLastName;
    }

    public String getFatherHusbandMobile() {
        return fatherHusbandMobile;
    }

    public void setFatherHusbandMobile(String fatherHusbandMobile) {
        this.fatherHusbandMobile = fatherHusbandMobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public Integer getStaffType() {
        return staffType;
    }

    public void setStaffType(Integer staffType) {
        this.staffType = staffType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getYearExperienceTeaching() {
        return yearExperienceTeaching;
    }

    public void setYearExperienceTeaching(String yearExperienceTeaching) {
        this.yearExperienceTeaching = yearExperienceTeaching;
    }

    public String getAadharNumber() {
        return aadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    public String getEmergencyMobile() {
        return emergencyMobile;
    }

    public void setEmergencyMobile(String emergencyMobile) {
        this.emergencyMobile = emergencyMobile;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getMedicalCondition() {
        return medicalCondition;
    }

    public void setMedicalCondition(String medicalCondition) {
        this.medicalCondition = medicalCondition;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getAbsentStatus() {
        return absentStatus;
    }

    public void setAbsentStatus(Integer absentStatus) {
        this.absentStatus = absentStatus;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this Staff.
     */
    public List<ClassReport> getClassReport() {
        return mClassReport;
    }

    public void setClassReport(List<ClassReport> mClassReport) {
        this.mClassReport = mClassReport;
    }

    /**
     * Static accessor that returns the same CREATOR instance the field below holds.
     */
    public static Creator<Staff> getCREATOR() {
        return CREATOR;
    }

    /**
     * Leaves every field null, giving Gson an object whose annotated fields it can then set from
     * JSON.
     */
    public Staff() {
    }

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are flagged in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is a contract, because Staff(Parcel) reads the values back in exactly this
        // sequence with no names attached. Inserting, removing or reordering a line here without
        // mirroring it there shifts every later value into the wrong field. writeString stores
        // null as a marker that readString turns back into null.
        dest.writeString(this.photo);
        dest.writeString(this.bloodGroup);
        dest.writeString(this.firstName);
        dest.writeString(this.city);
        dest.writeString(this.previousOrganisation);
        dest.writeString(this.fatherHusbandFirstName);
        dest.writeString(this.area);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.employeeId);
        dest.writeString(this.yearExperience);
        dest.writeString(this.doorNo);
        dest.writeString(this.lastName);
        dest.writeString(this.state);
        dest.writeString(this.fatherHusbandLastName);
        dest.writeString(this.fatherHusbandMobile);
        dest.writeString(this.email);
        dest.writeString(this.staffId);
        dest.writeString(this.pincode);
        dest.writeString(this.mobile);
        dest.writeString(this.designation);
        dest.writeString(this.qualification);
        dest.writeString(this.dob);
        // Unlike a raw writeInt, writeValue writes a type tag first, so a null staffType survives
        // the trip and readValue returns it as null.
        dest.writeValue(this.staffType);
        dest.writeString(this.country);
        dest.writeString(this.yearExperienceTeaching);
        dest.writeString(this.aadharNumber);
        dest.writeString(this.emergencyMobile);
        dest.writeString(this.community);
        dest.writeString(this.medicalCondition);
        dest.writeString(this.street);
        dest.writeValue(this.deleted);
        dest.writeString(this.address);
        dest.writeValue(this.absentStatus);
        // writeTypedList writes a count and then each ClassReport through its own writeToParcel,
        // without a class name; a null list is written as count -1, which createTypedArrayList
        // turns back into null. For example, a Staff with two reports of three results each
        // parcels as 33 single values, then count 2, then per report a subject, count 3 and three
        // tagged entries.
        dest.writeTypedList(this.mClassReport);
    }

    /**
     * Counterpart of writeToParcel, protected so outside code goes through CREATOR. Each read
     * consumes the next value in the write order above.
     */
    protected Staff(Parcel in) {
        this.photo = in.readString();
        this.bloodGroup = in.readString();
        this.firstName = in.readString();
        this.city = in.readString();
        this.previousOrganisation = in.readString();
        this.fatherHusbandFirstName = in.readString();
        this.area = in.readString();
        this.maritalStatus = in.readString();
        this.employeeId = in.readString();
        this.yearExperience = in.readString();
        this.doorNo = in.readString();
        this.lastName = in.readString();
        this.state = in.readString();
        this.fatherHusbandLastName = in.readString();
        this.fatherHusbandMobile = in.readString();
        this.email = in.readString();
        this.staffId = in.readString();
        this.pincode = in.readString();
        this.mobile = in.readString();
        this.designation = in.readString();
        this.qualification = in.readString();
        this.dob = in.readString();
        // The class loader argument lets readValue resolve the tagged type. The cast holds only
        // while the matching write stays writeValue of an Integer, and the same applies to deleted
        // and absentStatus below.
        this.staffType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.country = in.readString();
        this.yearExperienceTeaching = in.readString();
        this.aadharNumber = in.readString();
        this.emergencyMobile = in.readString();
        this.community = in.readString();
        this.medicalCondition = in.readString();
        this.street = in.readString();
        this.deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.address = in.readString();
        this.absentStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        // ClassReport.CREATOR rebuilds each element into a new ArrayList, not the list instance
        // the sender held.
        this.mClassReport = in.createTypedArrayList(ClassReport.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild Staff objects and arrays
     * from a parcel, so renaming it or making it non-public breaks unparceling.
     */
    public static final Creator<Staff> CREATOR = new Creator<Staff>() {
        @Override
        public Staff createFromParcel(Parcel source) {
            return new Staff(source);
        }

        @Override
        public Staff[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new Staff[size];
        }
    };


    /**
     * One subject's results, held as a list of per-class pass/fail rows and nested inside Staff
     * for the report-card constructor.
     */
    public static class ClassReport implements Parcelable {
        private String subject;
        /**
         * Parceled with writeList instead of writeTypedList, so each element goes through
         * writeValue with its class name attached.
         */
        private List<ClassResult> mClassResultList;

        /**
         * Keeps the passed list reference rather than a copy.
         */
        public ClassReport(String subject, List<ClassResult> mClassResultList) {
            this.subject = subject;
            this.mClassResultList = mClassResultList;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public List<ClassResult> getClassResultList() {
            return mClassResultList;
        }

        public void setClassResultList(List<ClassResult> mClassResultList) {
            this.mClassResultList = mClassResultList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The subject goes first and the list second, and the parcel constructor reads them in
            // this order.
            dest.writeString(this.subject);
            // writeList tags each ClassResult with its class name before its fields, and a null
            // list is written as count -1.
            dest.writeList(this.mClassResultList);
        }

        protected ClassReport(Parcel in) {
            this.subject = in.readString();
            // readList appends into an existing list, so a fresh one must exist first. With a
            // count of -1 nothing is appended, so a null list that was sent comes back as an empty
            // list here.
            this.mClassResultList = new ArrayList<ClassResult>();
            // The ClassResult class loader lets the reader find the named class and its CREATOR by
            // reflection when rebuilding each element.
            in.readList(this.mClassResultList, ClassResult.class.getClassLoader());
        }

        /**
         * Used by Staff's createTypedArrayList to rebuild each report. It must stay a public
         * static field named CREATOR.
         */
        public static final Creator<ClassReport> CREATOR = new Creator<ClassReport>() {
            @Override
            public ClassReport createFromParcel(Parcel source) {
                return new ClassReport(source);
            }

            @Override
            public ClassReport[] newArray(int size) {
                return new ClassReport[size];
            }
        };

        /**
         * One class's outcome within a subject. The counts are kept as Strings, so a caller that
         * adds or compares them must parse them first.
         */
        public static class ClassResult implements Parcelable {
            private String className;
            private String passCount;
            private String failCount;

            public ClassResult(String className, String passCount, String failCount) {
                this.className = className;
                this.passCount = passCount;
                this.failCount = failCount;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getPassCount() {
                return passCount;
            }

            public void setPassCount(String passCount) {
                this.passCount = passCount;
            }

            public String getFailCount() {
                return failCount;
            }

            public void setFailCount(String failCount) {
                this.failCount = failCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Three strings in fixed order, which ClassResult(Parcel) reads back as className,
                // passCount and failCount in the same sequence.
                dest.writeString(this.className);
                dest.writeString(this.passCount);
                dest.writeString(this.failCount);
            }

            /**
             * Reached through CREATOR when ClassReport's readList meets a ClassResult entry.
             */
            protected ClassResult(Parcel in) {
                this.className = in.readString();
                this.passCount = in.readString();
                this.failCount = in.readString();
            }

            /**
             * Found by name through reflection during readList, so it must stay public, static and
             * named CREATOR.
             */
            public static final Creator<ClassResult> CREATOR = new Creator<ClassResult>() {
                @Override
                public ClassResult createFromParcel(Parcel source) {
                    return new ClassResult(source);
                }

                @Override
                public ClassResult[] newArray(int size) {
                    return new ClassResult[size];
                }
            };
        }


    }
}
