package com.selnetia.school_admin.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.BodyParam;
import com.selnetia.school_admin.model.FileName;

import java.util.ArrayList;
import java.util.List;

public class NotificationGroupPostRequest {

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
    @SerializedName("groups")
    private List<GroupNot> groups;
    @Expose
    @SerializedName("files")
    private ArrayList<FileName> files;

    public NotificationGroupPostRequest() {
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

    public List<GroupNot> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupNot> groups) {
        this.groups = groups;
    }

    public ArrayList<FileName> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<FileName> files) {
        this.files = files;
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

    public static class GroupNot {

        @Expose
        @SerializedName("group_id")
        private String groupId;
        @Expose
        @SerializedName("group_name")
        private String groupName;

        public GroupNot(String groupId, String groupName) {
            this.groupId = groupId;
            this.groupName = groupName;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
