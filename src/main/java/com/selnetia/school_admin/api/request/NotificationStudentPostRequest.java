package com.selnetia.school_admin.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.BodyParam;

import java.util.List;

public class NotificationStudentPostRequest {

    @Expose
    @SerializedName("category")
    private Category category;
    @Expose
    @SerializedName("body")
    private BodyParam body;
    @Expose
    @SerializedName("is_sms")
    private boolean sms;
    @Expose
    @SerializedName("is_notification")
    private boolean notification;
    @Expose
    @SerializedName("students")
    private List<StudentData> students;

    public NotificationStudentPostRequest() {
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public BodyParam getBody() {
        return body;
    }

    public void setBody(BodyParam body) {
        this.body = body;
    }

    public boolean isSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    public boolean isNotification() {
        return notification;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public List<StudentData> getStudents() {
        return students;
    }

    public void setStudents(List<StudentData> students) {
        this.students = students;
    }

    public static class Category {

        @Expose
        @SerializedName("category_id")
        private String categoryId;
        @Expose
        @SerializedName("category_name")
        private String categoryName;

        public Category(String categoryId, String categoryName) {
            this.categoryId = categoryId;
            this.categoryName = categoryName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }

    public static class StudentData {

        @Expose
        @SerializedName("first_name")
        private String firstName;
        @Expose
        @SerializedName("last_name")
        private String lastName;
        @Expose
        @SerializedName("register_number")
        private String registerNumber;
        @Expose
        @SerializedName("roll_number")
        private String rollNumber;
        @Expose
        @SerializedName("student_id")
        private String studentId;
        @Expose
        @SerializedName("contact_number")
        private String contactNumber;
        @Expose
        @SerializedName("father_mobile")
        private String fatherMobile;
        @Expose
        @SerializedName("is_sms_subscribed")
        private boolean smsSubscribed;

        public StudentData(String firstName, String lastName, String registerNumber, String rollNumber, String studentId, String contactNumber, String fatherMobile, boolean smsSubscribed) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.registerNumber = registerNumber;
            this.rollNumber = rollNumber;
            this.studentId = studentId;
            this.contactNumber = contactNumber;
            this.fatherMobile = fatherMobile;
            this.smsSubscribed = smsSubscribed;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getRegisterNumber() {
            return registerNumber;
        }

        public void setRegisterNumber(String registerNumber) {
            this.registerNumber = registerNumber;
        }

        public String getRollNumber() {
            return rollNumber;
        }

        public void setRollNumber(String rollNumber) {
            this.rollNumber = rollNumber;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getFatherMobile() {
            return fatherMobile;
        }

        public void setFatherMobile(String fatherMobile) {
            this.fatherMobile = fatherMobile;
        }

        public boolean isSmsSubscribed() {
            return smsSubscribed;
        }

        public void setSmsSubscribed(boolean smsSubscribed) {
            this.smsSubscribed = smsSubscribed;
        }
    }
}
