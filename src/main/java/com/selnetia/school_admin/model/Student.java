/*
 * Holds one student's record: identity, class and section, address, parents' contacts and a few
 * flags. Gson fills it from the JSON keys named in each @SerializedName, and Android moves it
 * between components as a Parcelable. writeToParcel and the Parcel constructor must read and write
 * the fields in exactly the same sequence, because a Parcel stores bare values with no field
 * names. The public constructors set only a few fields and leave the rest null or false.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Student implements Parcelable {

    @SerializedName("mother_mobile") @Expose
    private String motherMobile;
    @SerializedName("dob") @Expose
    private String dob;
    @SerializedName("class_name") @Expose
    private String className;
    @SerializedName("mother_occupation") @Expose
    private String motherOccupation;
    @SerializedName("register_number") @Expose
    private String registerNumber;
    @SerializedName("aadhar_number") @Expose
    private String aadharNumber;
    @SerializedName("contact_number") @Expose
    private String contactNumber;
    @SerializedName("mother_email") @Expose
    private String motherEmail;
    @SerializedName("class_id") @Expose
    private String classId;
    @SerializedName("community") @Expose
    private String community;
    @SerializedName("street") @Expose
    private String street;
    @SerializedName("medical_condition") @Expose
    private String medicalCondition;
    /**
     * A boxed Boolean, so a record whose JSON lacks the key keeps null here. The parcel code
     * encodes that null as its own third state rather than folding it into false.
     */
    @SerializedName("deleted") @Expose
    private Boolean deleted;
    @SerializedName("photo") @Expose
    private String photo;
    @SerializedName("blood_group") @Expose
    private String bloodGroup;
    @SerializedName("first_name") @Expose
    private String firstName;
    @SerializedName("mother_office_address") @Expose
    private String motherOfficeAddress;
    /**
     * Bound to the JSON key mother_phone even though the field name says office mobile. Renaming
     * the field does not change the key; editing the annotation does.
     */
    @SerializedName("mother_phone") @Expose
    private String mothersOfficeMobile;
    @SerializedName("section_id") @Expose
    private String sectionId;
    @SerializedName("city") @Expose
    private String city;
    @SerializedName("father_email") @Expose
    private String fatherEmail;
    @SerializedName("father_last_name") @Expose
    private String fatherLastName;
    @SerializedName("father_occupation") @Expose
    private String fatherOccupation;
    /**
     * Bound to the JSON key father_phone, the father's counterpart of mothersOfficeMobile above.
     */
    @SerializedName("father_phone") @Expose
    private String fathersOfficeMobile;
    @SerializedName("roll_number") @Expose
    private String rollNumber;
    @SerializedName("area") @Expose
    private String area;
    @SerializedName("mother_last_name") @Expose
    private String motherLastName;
    @SerializedName("father_first_name") @Expose
    private String fatherFirstName;
    @SerializedName("father_mobile") @Expose
    private String  fatherMobile;
    @SerializedName("last_name") @Expose
    private String lastName;
    @SerializedName("door_no") @Expose
    private String doorNo;
    @SerializedName("mother_first_name") @Expose
    private String motherFirstName;
    @SerializedName("section_name") @Expose
    private String sectionName;
    @SerializedName("pincode") @Expose
    private String pincode;
    @SerializedName("father_office_address") @Expose
    private String fatherOfficeAddress;
    @SerializedName("student_id") @Expose
    private String studentId;
    @SerializedName("school_id") @Expose
    private String schoolId;
    @SerializedName("emergency_mobile") @Expose
    private String emergencyMobile;
    @SerializedName("academic_year_id") @Expose
    private String academicYearId;


    private boolean isSelected = false;
    @SerializedName("student_name") @Expose
    private String studentName;

    /**
     * A boxed Boolean that stays null when the JSON has no is_active key.
     */
    @SerializedName("is_active") @Expose
    private Boolean is_active;

    @SerializedName("mobile_number") @Expose
    private String mobileNumber;

    /**
     * Gson can create a Student through the public no-argument constructor, so these field
     * initialisers run first. A subscription key missing from the JSON then leaves false.
     */
    @SerializedName("is_email_subscribed")
    @Expose
    private boolean isEmailSubscribed = false;

    @SerializedName("is_sms_subscribed")
    @Expose
    private boolean isSmsSubscribed = false;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public String getRegisterNumber() {
        return registerNumber;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    public String getAadharNumber() {
        return aadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMotherEmail() {
        return motherEmail;
    }

    public void setMotherEmail(String motherEmail) {
        this.motherEmail = motherEmail;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getMedicalCondition() {
        return medicalCondition;
    }

    public void setMedicalCondition(String medicalCondition) {
        this.medicalCondition = medicalCondition;
    }

    /**
     * May return null as well as true or false, so a caller that unboxes the result must check for
     * null first.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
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

    public String getMotherOfficeAddress() {
        return motherOfficeAddress;
    }

    public void setMotherOfficeAddress(String motherOfficeAddress) {
        this.motherOfficeAddress = motherOfficeAddress;
    }

    public String getMothersOfficeMobile() {
        return mothersOfficeMobile;
    }

    public void setMothersOfficeMobile(String mothersOfficeMobile) {
        this.mothersOfficeMobile = mothersOfficeMobile;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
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

    public String getFatherLastName() {
        return fatherLastName;
    }

    public void setFatherLastName(String fatherLastName) {
        this.fatherLastName = fatherLastName;
    }

    public String getFatherOccupation() {
        return fatherOccupation;
    }

    public void setFatherOccupation(String fatherOccupation) {
        this.fatherOccupation = fatherOccupation;
    }

    public String getFathersOfficeMobile() {
        return fathersOfficeMobile;
    }

    public void setFathersOfficeMobile(String fathersOfficeMobile) {
        this.fathersOfficeMobile = fathersOfficeMobile;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMotherLastName() {
        return motherLastName;
    }

    public void setMotherLastName(String motherLastName) {
        this.motherLastName = motherLastName;
    }

    public String getFatherFirstName() {
        return fatherFirstName;
    }

    public void setFatherFirstName(String fatherFirstName) {
        this.fatherFirstName = fatherFirstName;
    }

    public String getFatherMobile() {
        return fatherMobile;
    }

    public void setFatherMobile(String fatherMobile) {
        this.fatherMobile = fatherMobile;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(String doorNo) {
        this.doorNo = doorNo;
    }

    public String getMotherFirstName() {
        return motherFirstName;
    }

    public void setMotherFirstName(String motherFirstName) {
        this.motherFirstName = motherFirstName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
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

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getEmergencyMobile() {
        return emergencyMobile;
    }

    public void setEmergencyMobile(String emergencyMobile) {
        this.emergencyMobile = emergencyMobile;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }

    /**
     * Leaves every String and both boxed Booleans null and every primitive flag false. The fields
     * are then set one at a time through the setters or by Gson.
     */
    public Student() {
    }

    public boolean isEmailSubscribed() {
        return isEmailSubscribed;
    }

    public void setEmailSubscribed(boolean emailSubscribed) {
        isEmailSubscribed = emailSubscribed;
    }

    public boolean isSmsSubscribed() {
        return isSmsSubscribed;
    }

    public void setSmsSubscribed(boolean smsSubscribed) {
        isSmsSubscribed = smsSubscribed;
    }

    /**
     * Writes 44 values in a fixed sequence: strings, plus single bytes for the flags. The Parcel
     * constructor below reads them back in the same sequence. To add a field, write and read it at
     * the same position in both methods. Otherwise every later read takes its neighbour's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.motherMobile);
        dest.writeString(this.dob);
        dest.writeString(this.className);
        dest.writeString(this.motherOccupation);
        dest.writeString(this.registerNumber);
        dest.writeString(this.aadharNumber);
        dest.writeString(this.contactNumber);
        dest.writeString(this.motherEmail);
        dest.writeString(this.classId);
        dest.writeString(this.community);
        dest.writeString(this.street);
        dest.writeString(this.medicalCondition);
        // Packs the three-state Boolean into one byte: null becomes 0, true becomes 1 and false
        // becomes 2. For example, a record whose JSON lacked the deleted key writes 0.
        dest.writeByte(this.deleted == null ? (byte) 0 : this.deleted ? (byte) 1 : (byte) 2);
        dest.writeString(this.photo);
        dest.writeString(this.bloodGroup);
        dest.writeString(this.firstName);
        dest.writeString(this.motherOfficeAddress);
        dest.writeString(this.mothersOfficeMobile);
        dest.writeString(this.sectionId);
        dest.writeString(this.city);
        dest.writeString(this.fatherEmail);
        dest.writeString(this.fatherLastName);
        dest.writeString(this.fatherOccupation);
        dest.writeString(this.fathersOfficeMobile);
        dest.writeString(this.rollNumber);
        dest.writeString(this.area);
        dest.writeString(this.motherLastName);
        dest.writeString(this.fatherFirstName);
        dest.writeString(this.fatherMobile);
        dest.writeString(this.lastName);
        dest.writeString(this.doorNo);
        dest.writeString(this.motherFirstName);
        dest.writeString(this.sectionName);
        dest.writeString(this.pincode);
        dest.writeString(this.fatherOfficeAddress);
        dest.writeString(this.studentId);
        dest.writeString(this.schoolId);
        dest.writeString(this.emergencyMobile);
        dest.writeString(this.academicYearId);
        // Primitive flags use one byte each: 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.studentName);
        dest.writeString(this.mobileNumber);
        dest.writeByte(this.isEmailSubscribed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSmsSubscribed ? (byte) 1 : (byte) 0);
    }

    /**
     * Sets only the name, roll number and class name. Every other String stays null and the flags
     * stay false.
     */
    public Student(String firstName, String rollNumber, String className) {
        this.firstName = firstName;
        this.rollNumber = rollNumber;
        this.className = className;
    }

    /**
     * The parameters arrive as first name, last name, register number, student id, roll number and
     * father's mobile. Callers must pass them in that sequence even though the assignments below
     * use a different sequence.
     */
    public Student(String firstName, String lastName, String registerNo, String studentID, String rollNo, String fatherMobileNo) {
        this.registerNumber = registerNo;
        this.firstName = firstName;
        this.rollNumber = rollNo;
        this.fatherMobile = fatherMobileNo;
        this.lastName = lastName;
        this.studentId = studentID;
    }

    /**
     * Sets only the first name and roll number, leaving all other fields at their defaults.
     */
    public Student(String firstName, String rollNumber) {
        this.firstName = firstName;
        this.rollNumber = rollNumber;
    }

    /**
     * Used only by CREATOR. It mirrors writeToParcel value for value, so any change to one
     * method's sequence must be made in the other.
     */
    protected Student(Parcel in) {
        this.motherMobile = in.readString();
        this.dob = in.readString();
        this.className = in.readString();
        this.motherOccupation = in.readString();
        this.registerNumber = in.readString();
        this.aadharNumber = in.readString();
        this.contactNumber = in.readString();
        this.motherEmail = in.readString();
        this.classId = in.readString();
        this.community = in.readString();
        this.street = in.readString();
        this.medicalCondition = in.readString();
        byte tmpDeleted = in.readByte();
        // Decodes the byte written for deleted: 0 gives null, 1 gives true, and any other value
        // gives false. A written 2 therefore comes back as false, and a written 0 as null.
        this.deleted = tmpDeleted == 0 ? null : tmpDeleted == 1;
        this.photo = in.readString();
        this.bloodGroup = in.readString();
        this.firstName = in.readString();
        this.motherOfficeAddress = in.readString();
        this.mothersOfficeMobile = in.readString();
        this.sectionId = in.readString();
        this.city = in.readString();
        this.fatherEmail = in.readString();
        this.fatherLastName = in.readString();
        this.fatherOccupation = in.readString();
        this.fathersOfficeMobile = in.readString();
        this.rollNumber = in.readString();
        this.area = in.readString();
        this.motherLastName = in.readString();
        this.fatherFirstName = in.readString();
        this.fatherMobile = in.readString();
        this.lastName = in.readString();
        this.doorNo = in.readString();
        this.motherFirstName = in.readString();
        this.sectionName = in.readString();
        this.pincode = in.readString();
        this.fatherOfficeAddress = in.readString();
        this.studentId = in.readString();
        this.schoolId = in.readString();
        this.emergencyMobile = in.readString();
        this.academicYearId = in.readString();
        // Any nonzero byte counts as true, which matches the 1/0 written for the primitive flags.
        this.isSelected = in.readByte() != 0;
        this.studentName = in.readString();
        this.mobileNumber = in.readString();
        this.isEmailSubscribed = in.readByte() != 0;
        this.isSmsSubscribed = in.readByte() != 0;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild a Student from a Parcel.
     * createFromParcel hands the source straight to the protected constructor, which reads the
     * values in order.
     */
    public static final Creator<Student> CREATOR = new Creator<Student>() {
        @Override
        public Student createFromParcel(Parcel source) {
            return new Student(source);
        }

        @Override
        public Student[] newArray(int size) {
            return new Student[size];
        }
    };
}
