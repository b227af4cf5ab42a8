/*
 * Builds a JSON body that aims a message at classes: a category, a BodyParam body, two delivery
 * flags, and a list of classes with their sections. The request starts empty and is filled through
 * its setters. The nested Category, NotificationClass and Section objects have no setters, so
 * their values are fixed by their constructors. The result is a three-level tree of request, class
 * and section that Gson writes out in one pass.
 */
package com.selnetia.school_admin.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.BodyParam;

import java.util.List;

public class NotificationClassPostRequest {

    @Expose
    @SerializedName("category")
    private Category category;
    @Expose
    @SerializedName("body")
    private BodyParam body;
    /**
     * Unlike the string fields, both booleans always appear in the JSON, so never calling setSms
     * still sends is_sms as false.
     */
    @Expose
    @SerializedName("is_sms")
    private boolean sms;
    @Expose
    @SerializedName("is_notification")
    private boolean notification;
    /**
     * setClasses stores the list reference itself, so changing that list afterwards also changes
     * what a later serialization writes.
     */
    @Expose
    @SerializedName("classes")
    private List<NotificationClass> classes;

    public NotificationClassPostRequest() {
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

    public void setClasses(List<NotificationClass> classes) {
        this.classes = classes;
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
     * One target class. Its sections list is stored as given, with no copy and no check, so an
     * empty or null list is sent just as it is.
     */
    public static class NotificationClass {

        @Expose
        @SerializedName("class_id")
        private String classId;
        @Expose
        @SerializedName("class_name")
        private String className;
        @Expose
        @SerializedName("sections")
        private List<Section> sections;

        public NotificationClass(String classId, String className, List<Section> sections) {
            this.classId = classId;
            this.className = className;
            this.sections = sections;
        }

        public static class Section {

            @Expose
            @SerializedName("section_id")
            private String sectionId;
            @Expose
            @SerializedName("section_name")
            private String sectionName;

            public Section(String sectionId, String sectionName) {
                this.sectionId = sectionId;
                this.sectionName = sectionName;
            }
        }
    }
}
