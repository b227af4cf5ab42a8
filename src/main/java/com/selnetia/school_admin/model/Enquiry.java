/*
 * Holds one admission enquiry as Gson decodes it from JSON, with each snake_case key tied to a
 * field through @SerializedName. It is also a Parcelable, so the whole record can be passed
 * between Android components. Nested types hold the update time, the per-subject marks and a total
 * mark, and each of them parcels itself. EnquiryStatus pairs a key with a status text. A Parcel
 * stores values in sequence with no names, so the parcel constructor and writeToParcel must handle
 * every field in exactly the same order.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field except studentDetail is filled from JSON by key name. The no-arg constructor sets
 * nothing, so any getter can return null until Gson or a setter fills that field.
 */
public class Enquiry implements Parcelable {

    /**
     * A nested JSON object decoded into UpdatedAt. It stays null when the response has no
     * updatedAt key.
     */
    @SerializedName("updatedAt")
    @Expose
    private UpdatedAt updatedAt;
    /**
     * Kept as a boxed Boolean rather than boolean so that a missing key stays null instead of
     * reading as false. The parcel code uses writeValue and readValue for the same reason, so that
     * null survives the trip.
     */
    @SerializedName("is_principal_accepted")
    @Expose
    private Boolean isPrincipalAccepted;
    @SerializedName("boarding")
    @Expose
    private String boarding;
    @SerializedName("mother_office_address")
    @Expose
    private String motherOfficeAddress;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("father_email")
    @Expose
    private String fatherEmail;
    /**
     * Per-subject marks. The initializer is null, so a response without the result key leaves this
     * null rather than an empty list, and code that loops over it must check first.
     */
    @SerializedName("result")
    @Expose
    private List<Result> result = null;
    @SerializedName("father_name")
    @Expose
    private String fatherName;
    @SerializedName("father_occupation")
    @Expose
    private String fatherOccupation;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("mother_name")
    @Expose
    private String motherName;
    @SerializedName("father_mobile")
    @Expose
    private String fatherMobile;
    @SerializedName("door_no")
    @Expose
    private String doorNo;
    @SerializedName("residence_phone_number")
    @Expose
    private String residencePhoneNumber;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("previous_school")
    @Expose
    private String previousSchool;
    @SerializedName("enquiry_id")
    @Expose
    private String enquiryId;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("father_office_address")
    @Expose
    private String fatherOfficeAddress;
    /**
     * Boxed for the same reason as isPrincipalAccepted, so that absent and false stay distinct.
     */
    @SerializedName("is_upcoming")
    @Expose
    private Boolean isUpcoming;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("siblings_age")
    @Expose
    private String siblingsAge;
    @SerializedName("mother_mobile")
    @Expose
    private String motherMobile;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("father_office_mobile")
    @Expose
    private String fatherOfficeMobile;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("enquired_date")
    @Expose
    private String enquiredDate;
    @SerializedName("class_name")
    @Expose
    private String className;
    @SerializedName("mother_occupation")
    @Expose
    private String motherOccupation;
    @SerializedName("siblings")
    @Expose
    private String siblings;
    @SerializedName("aadhar_number")
    @Expose
    private String aadharNumber;
    @SerializedName("mother_email")
    @Expose
    private String motherEmail;
    @SerializedName("emergency_mobile")
    @Expose
    private String emergencyMobile;
    /**
     * A nested object with its own max and actual marks. It stays null when the key is absent.
     */
    @SerializedName("total_mark")
    @Expose
    private TotalMark totalMark;
    @SerializedName("enquired_for")
    @Expose
    private String enquiredFor;
    @SerializedName("community")
    @Expose
    private String community;
    @SerializedName("medical_condition")
    @Expose
    private String medicalCondition;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("mother_office_mobile")
    @Expose
    private String motherOfficeMobile;
    @SerializedName("siblings_school")
    @Expose
    private String siblingsSchool;
    @SerializedName("blood_group")
    @Expose
    private String bloodGroup;
    /**
     * Held as the text the JSON delivers, not as a Boolean, so callers must compare string values
     * rather than test true or false.
     */
    @SerializedName("is_school_transport_required")
    @Expose
    private String isSchoolTransportRequired;
    @SerializedName("other_information")
    @Expose
    private String otherInformation;
    @SerializedName("status")
    @Expose
    private String status;

    private Student studentDetail;
    /**
     * Empty constructor for Gson and for callers that build an enquiry field by field. The
     * protected Parcel constructor is a separate path used only by CREATOR.
     */
    public Enquiry() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UpdatedAt getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(UpdatedAt updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns the boxed value as it is. Unboxing it into a boolean throws NullPointerException
     * when the JSON had no is_principal_accepted key.
     */
    public Boolean getPrincipalAccepted() {
        return isPrincipalAccepted;
    }

    public void setPrincipalAccepted(Boolean principalAccepted) {
        isPrincipalAccepted = principalAccepted;
    }

    public String getBoarding() {
        return boarding;
    }

    public void setBoarding(String boarding) {
        this.boarding = boarding;
    }

    public String getMotherOfficeAddress() {
        return motherOfficeAddress;
    }

    public void setMotherOfficeAddress(String motherOfficeAddress) {
        this.motherOfficeAddress = motherOfficeAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFatherEmail() {
        return fatherEmail;
    }

    public void setFatherEmail(String fatherEmail) {
        this.fatherEmail = fatherEmail;
    }



    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this enquiry and
     * in anything parcelled from it afterwards.
     */
    public List<Result> getResult() {
        return result;
    }

    /**
     * Stores the caller's list reference directly. A null list is allowed, and writeToParcel
     * writes it as null.
     */
    public void setResult(List<Result> result) {
        this.result = result;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFatherOccupation() {
        return fatherOccupation;
    }

    public void setFatherOccupation(String fatherOccupation) {
        this.fatherOccupation = fatherOccupation;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getFatherMobile() {
        return fatherMobile;
    }

    public void setFatherMobile(String fatherMobile) {
        this.fatherMobile = fatherMobile;
    }

    public String getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(String doorNo) {
        this.doorNo = doorNo;
    }

    public String getResidencePhoneNumber() {
        return residencePhoneNumber;
    }

    public void setResidencePhoneNumber(String residencePhoneNumber) {
        this.residencePhoneNumber = residencePhoneNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPreviousSchool() {
        return previousSchool;
    }

    public void setPreviousSchool(String previousSchool) {
        this.previousSchool = previousSchool;
    }

    public String getEnquiryId() {
        return enquiryId;
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getFatherOfficeAddress() {
        return fatherOfficeAddress;
    }

    public void setFatherOfficeAddress(String fatherOfficeAddress) {
        this.fatherOfficeAddress = fatherOfficeAddress;
    }

    /**
     * Can return null like getPrincipalAccepted, so unboxing needs a null check first.
     */
    public Boolean getUpcoming() {
        return isUpcoming;
    }

    public void setUpcoming(Boolean upcoming) {
        isUpcoming = upcoming;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getSiblingsAge() {
        return siblingsAge;
    }

    public void setSiblingsAge(String siblingsAge) {
        this.siblingsAge = siblingsAge;
    }

    public String getMotherMobile() {
        return motherMobile;
    }

    public void setMotherMobile(String motherMobile) {
        this.motherMobile = motherMobile;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getFatherOfficeMobile() {
        return fatherOfficeMobile;
    }

    public void setFatherOfficeMobile(String fatherOfficeMobile) {
        this.fatherOfficeMobile = fatherOfficeMobile;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEnquiredDate() {
        return enquiredDate;
    }

    public void setEnquiredDate(String enquiredDate) {
        this.enquiredDate = enquiredDate;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMotherOccupation() {
        return motherOccupation;
    }

    public void setMotherOccupation(String motherOccupation) {
        this.motherOccupation = motherOccupation;
    }

    public String getSiblings() {
        return siblings;
    }

    public void setSiblings(String siblings) {
        this.siblings = siblings;
    }

    public String getAadharNumber() {
        return aadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    public String getMotherEmail() {
        return motherEmail;
    }

    public void setMotherEmail(String motherEmail) {
        this.motherEmail = motherEmail;
    }

    public String getEmergencyMobile() {
        return emergencyMobile;
    }

    public void setEmergencyMobile(String emergencyMobile) {
        this.emergencyMobile = emergencyMobile;
    }

    /**
     * Null when the response lacked total_mark. Check before reading its marks.
     */
    public TotalMark getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(TotalMark totalMark) {
        this.totalMark = totalMark;
    }

    public String getEnquiredFor() {
        return enquiredFor;
    }

    public void setEnquiredFor(String enquiredFor) {
        this.enquiredFor = enquiredFor;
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

    public String getMotherOfficeMobile() {
        return motherOfficeMobile;
    }

    public void setMotherOfficeMobile(String motherOfficeMobile) {
        this.motherOfficeMobile = motherOfficeMobile;
    }

    public String getSiblingsSchool() {
        return siblingsSchool;
    }

    public void setSiblingsSchool(String siblingsSchool) {
        this.siblingsSchool = siblingsSchool;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getIsSchoolTransportRequired() {
        return isSchoolTransportRequired;
    }

    public void setIsSchoolTransportRequired(String isSchoolTransportRequired) {
        this.isSchoolTransportRequired = isSchoolTransportRequired;
    }

    public String getOtherInformation() {
        return otherInformation;
    }

    public void setOtherInformation(String otherInformation) {
        this.otherInformation = otherInformation;
    }

    /**
     * A timestamp split into whole seconds and a nanosecond remainder, read from the _seconds and
     * _nanoseconds keys. For example, seconds 100 with nanoseconds 250000000 means 100.25 seconds
     * past the starting point of whatever clock produced it.
     */
    public static class UpdatedAt implements Parcelable {

        @SerializedName("_seconds")
        @Expose
        private Integer seconds;
        @SerializedName("_nanoseconds")
        @Expose
        private Integer nanoseconds;

        public Integer getSeconds() {
            return seconds;
        }

        public void setSeconds(Integer seconds) {
            this.seconds = seconds;
        }

        public Integer getNanoseconds() {
            return nanoseconds;
        }

        public void setNanoseconds(Integer nanoseconds) {
            this.nanoseconds = nanoseconds;
        }

        /**
         * writeValue writes a type tag before each value, so a null Integer is written as null
         * rather than failing. Seconds go first, and the Parcel constructor below must read in
         * that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.seconds);
            dest.writeValue(this.nanoseconds);
        }

        public UpdatedAt() {
        }

        /**
         * Reads seconds then nanoseconds, matching writeToParcel. The Integer class loader is
         * enough because each value is a boxed int or null.
         */
        protected UpdatedAt(Parcel in) {
            this.seconds = (Integer) in.readValue(Integer.class.getClassLoader());
            this.nanoseconds = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Zero, because none of the fields holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static final CREATOR field by name to rebuild an UpdatedAt.
         * The readParcelable call in the Enquiry parcel constructor depends on it.
         */
        public static final Creator<UpdatedAt> CREATOR = new Creator<UpdatedAt>() {
            @Override
            public UpdatedAt createFromParcel(Parcel source) {
                return new UpdatedAt(source);
            }

            @Override
            public UpdatedAt[] newArray(int size) {
                return new UpdatedAt[size];
            }
        };
    }




    /**
     * Marks for one subject. All three values are strings as delivered, so arithmetic needs
     * parsing first. For example, actualMarks "45" and maxMark "50" parse to 45 out of 50, which
     * is 90 percent.
     */
    public static class Result  implements Parcelable{
        @SerializedName("actual_marks")
        @Expose
        private String actualMarks;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("max_mark")
        @Expose
        private String maxMark;

        public String getActualMarks() {
            return actualMarks;
        }

        public void setActualMarks(String actualMarks) {
            this.actualMarks = actualMarks;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getMaxMark() {
            return maxMark;
        }

        public void setMaxMark(String maxMark) {
            this.maxMark = maxMark;
        }

        /**
         * Writes actualMarks, then subject, then maxMark. writeString accepts null, so a missing
         * value is restored as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.actualMarks);
            dest.writeString(this.subject);
            dest.writeString(this.maxMark);
        }

        public Result() {
        }

        /**
         * Must read in the same order as writeToParcel. Because all three values are strings,
         * swapping two reads fails silently: the values land in the wrong fields with no error.
         */
        protected Result(Parcel in) {
            this.actualMarks = in.readString();
            this.subject = in.readString();
            this.maxMark = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in the Enquiry parcel constructor to rebuild each element
         * of the result list.
         */
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    /**
     * The same two keys as Result, without a subject. Its parcel order puts maxMark before
     * actualMarks, the reverse of Result, and each class only has to agree with itself.
     */
    public static class TotalMark  implements Parcelable {

        @SerializedName("max_mark")
        @Expose
        private String maxMark;
        @SerializedName("actual_marks")
        @Expose
        private String actualMarks;

        public String getMaxMark() {
            return maxMark;
        }

        public void setMaxMark(String maxMark) {
            this.maxMark = maxMark;
        }

        public String getActualMarks() {
            return actualMarks;
        }

        public void setActualMarks(String actualMarks) {
            this.actualMarks = actualMarks;
        }

        /**
         * Writes maxMark first, then actualMarks. The constructor below reads them back in that
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.maxMark);
            dest.writeString(this.actualMarks);
        }

        public TotalMark() {
        }

        /**
         * Reads maxMark then actualMarks. Reversing these lines would exchange the two marks
         * without raising any error.
         */
        protected TotalMark(Parcel in) {
            this.maxMark = in.readString();
            this.actualMarks = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TotalMark> CREATOR = new Creator<TotalMark>() {
            @Override
            public TotalMark createFromParcel(Parcel source) {
                return new TotalMark(source);
            }

            @Override
            public TotalMark[] newArray(int size) {
                return new TotalMark[size];
            }
        };
    }

    /**
     * Zero, because no field of this record or its nested types holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Student getStudentDetail() {
        return studentDetail;
    }

    public void setStudentDetail(Student studentDetail) {
        this.studentDetail = studentDetail;
    }
    /**
     * Lets the record be put in a Bundle or Intent extra and rebuilt on the other side. newArray
     * supports parcelled arrays of enquiries.
     */
    public static final Parcelable.Creator<Enquiry> CREATOR = new Parcelable.Creator<Enquiry>() {
        @Override
        public Enquiry createFromParcel(Parcel source) {
            return new Enquiry(source);
        }

        @Override
        public Enquiry[] newArray(int size) {
            return new Enquiry[size];
        }
    };

    /**
     * Reads every field in exactly the order writeToParcel writes them. Adding or dropping a field
     * on only one side shifts every later read, so values land in the wrong fields or reading
     * fails partway through. Any new field must be added at the same position in both methods.
     */
    protected Enquiry(Parcel in) {
        // writeParcelable records the class name first, and readParcelable uses the given class
        // loader to find UpdatedAt.CREATOR. A null written on the other side comes back as null.
        this.updatedAt = in.readParcelable(UpdatedAt.class.getClassLoader());
        // Restores null, true or false exactly as they were written by writeValue.
        this.isPrincipalAccepted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.boarding = in.readString();
        this.motherOfficeAddress = in.readString();
        this.city = in.readString();
        this.fatherEmail = in.readString();
        // Returns null when writeTypedList was given a null list. Otherwise it returns a new
        // ArrayList built element by element through Result.CREATOR.
        this.result = in.createTypedArrayList(Result.CREATOR);
        this.fatherName = in.readString();
        this.fatherOccupation = in.readString();
        this.area = in.readString();
        this.motherName = in.readString();
        this.fatherMobile = in.readString();
        this.doorNo = in.readString();
        this.residencePhoneNumber = in.readString();
        this.mobileNumber = in.readString();
        this.state = in.readString();
        this.email = in.readString();
        this.previousSchool = in.readString();
        this.enquiryId = in.readString();
        this.pincode = in.readString();
        this.fatherOfficeAddress = in.readString();
        this.isUpcoming = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.studentName = in.readString();
        this.siblingsAge = in.readString();
        this.motherMobile = in.readString();
        this.dob = in.readString();
        this.fatherOfficeMobile = in.readString();
        this.country = in.readString();
        this.enquiredDate = in.readString();
        this.className = in.readString();
        this.motherOccupation = in.readString();
        this.siblings = in.readString();
        this.aadharNumber = in.readString();
        this.motherEmail = in.readString();
        this.emergencyMobile = in.readString();
        // Rebuilt through TotalMark.CREATOR, or null if none was written.
        this.totalMark = in.readParcelable(TotalMark.class.getClassLoader());
        this.enquiredFor = in.readString();
        this.community = in.readString();
        this.medicalCondition = in.readString();
        this.street = in.readString();
        this.motherOfficeMobile = in.readString();
        this.siblingsSchool = in.readString();
        this.bloodGroup = in.readString();
        this.isSchoolTransportRequired = in.readString();
        this.otherInformation = in.readString();
        this.status = in.readString();
        // Read last, matching the final write. It uses Student's class loader so its CREATOR can
        // be found.
        this.studentDetail = in.readParcelable(Student.class.getClassLoader());
    }

    /**
     * The write side of the order contract with the protected constructor above. Each line here
     * must have a matching read at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the caller's flags on, so nested objects are written under the same flags as this
        // one.
        dest.writeParcelable(this.updatedAt, flags);
        dest.writeValue(this.isPrincipalAccepted);
        dest.writeString(this.boarding);
        dest.writeString(this.motherOfficeAddress);
        dest.writeString(this.city);
        dest.writeString(this.fatherEmail);
        // writeTypedList writes a count, then each element through its own writeToParcel, without
        // class names. That is why the reader must supply Result.CREATOR explicitly.
        dest.writeTypedList(this.result);
        dest.writeString(this.fatherName);
        dest.writeString(this.fatherOccupation);
        dest.writeString(this.area);
        dest.writeString(this.motherName);
        dest.writeString(this.fatherMobile);
        dest.writeString(this.doorNo);
        dest.writeString(this.residencePhoneNumber);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.state);
        dest.writeString(this.email);
        dest.writeString(this.previousSchool);
        dest.writeString(this.enquiryId);
        dest.writeString(this.pincode);
        dest.writeString(this.fatherOfficeAddress);
        dest.writeValue(this.isUpcoming);
        dest.writeString(this.studentName);
        dest.writeString(this.siblingsAge);
        dest.writeString(this.motherMobile);
        dest.writeString(this.dob);
        dest.writeString(this.fatherOfficeMobile);
        dest.writeString(this.country);
        dest.writeString(this.enquiredDate);
        dest.writeString(this.className);
        dest.writeString(this.motherOccupation);
        dest.writeString(this.siblings);
        dest.writeString(this.aadharNumber);
        dest.writeString(this.motherEmail);
        dest.writeString(this.emergencyMobile);
        dest.writeParcelable(this.totalMark, flags);
        dest.writeString(this.enquiredFor);
        dest.writeString(this.community);
        dest.writeString(this.medicalCondition);
        dest.writeString(this.street);
        dest.writeString(this.motherOfficeMobile);
        dest.writeString(this.siblingsSchool);
        dest.writeString(this.bloodGroup);
        dest.writeString(this.isSchoolTransportRequired);
        dest.writeString(this.otherInformation);
        dest.writeString(this.status);
        // Written last. This call requires Student to be Parcelable, and a null studentDetail is
        // written as null.
        dest.writeParcelable(this.studentDetail, flags);
    }

    /**
     * Pairs a key with a status text. It carries no Gson annotations and is normally built through
     * the two-argument constructor. The key is set only there and is carried through the parcel
     * along with the status.
     */
    public static class EnquiryStatus implements Parcelable {

        private String key;
        private String status;

        public EnquiryStatus(String key, String status) {
            this.key = key;
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public EnquiryStatus() {
        }

        /**
         * Key first, then status. The Parcel constructor reads them back in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.status);
        }

        /**
         * Reads key then status. Both are strings, so swapping these lines would swap the values
         * silently.
         */
        protected EnquiryStatus(Parcel in) {
            this.key = in.readString();
            this.status = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by Android to rebuild an EnquiryStatus from a parcel.
         */
        public static final Parcelable.Creator<EnquiryStatus> CREATOR = new Parcelable.Creator<EnquiryStatus>() {
            @Override
            public EnquiryStatus createFromParcel(Parcel source) {
                return new EnquiryStatus(source);
            }

            @Override
            public EnquiryStatus[] newArray(int size) {
                return new EnquiryStatus[size];
            }
        };
    }
}
