/*
 * Builds a JSON body that aims a message at chosen students: a category, a BodyParam body, sms and
 * notification flags, and a list of StudentData entries. The request is filled through setters
 * after the no-argument constructor. Category and StudentData can only be set through their
 * constructors. This Category matches the one in NotificationClassPostRequest field for field, but
 * it is a separate type, so one can't be passed where the other is expected.
 */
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

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setBody(BodyParam body) {
        this.body = body;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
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
    }

    /**
     * Each entry carries names, numbers and phone contacts along with the id, so the body
     * describes each student in full rather than by id alone.
     */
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
        /**
         * A per-student flag, written as is_sms_subscribed, separate from the request-wide is_sms
         * flag.
         */
        @Expose
        @SerializedName("is_sms_subscribed")
        private boolean smsSubscribed;

        /**
         * The arguments are positional and mostly strings, so swapping two, such as contactNumber
         * and fatherMobile, still compiles but sends each number under the other's key.
         */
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
    }
}
