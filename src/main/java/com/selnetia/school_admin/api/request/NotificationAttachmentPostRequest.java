/*
 * Holds a request payload made of a category, a list of groups, a BodyParam body and two delivery
 * flags, each mapped to a JSON key by @SerializedName. Category and GroupNot declare only
 * two-string constructors, so callers build them with both values and attach them through the
 * outer setters.
 */
package com.selnetia.school_admin.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.BodyParam;

import java.util.ArrayList;
import java.util.List;

public class NotificationAttachmentPostRequest {

    @Expose
    @SerializedName("category")
    private Category mCategory;

    /**
     * Starts as an empty list, so getGroups returns an empty list rather than null until setGroups
     * replaces it.
     */
    @Expose
    @SerializedName("groups")
    private List<GroupNot> groups=new ArrayList<>();

    @Expose
    @SerializedName("body")
    private BodyParam body;

    /**
     * Primitive flags default to false, so both delivery keys carry false unless a setter turns
     * them on.
     */
    @Expose
    @SerializedName("is_sms")
    private boolean isSms;

    @Expose
    @SerializedName("is_notification")
    private boolean isNotification;

    public Category getCategory() {
        return mCategory;
    }

    public void setCategory(Category category1) {
        this.mCategory = category1;
    }

    public List<GroupNot> getGroups() {
        return groups;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * request.
     */
    public void setGroups(List<GroupNot> groups) {
        this.groups = groups;
    }

    public BodyParam getBody() {
        return body;
    }

    public void setBody(BodyParam body) {
        this.body = body;
    }

    public boolean isSms() {
        return isSms;
    }

    public void setSms(boolean sms) {
        isSms = sms;
    }

    public boolean isNotification() {
        return isNotification;
    }

    public void setNotification(boolean notification) {
        isNotification = notification;
    }

    /**
     * Declares no no-argument constructor, so code must supply both the id and the name when
     * creating one.
     */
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

    /**
     * Declares only the two-string constructor below, so each group entry is created with its id
     * and name together.
     */
    public static class GroupNot {
        @Expose
        @SerializedName("group_id")
        private String groupId;

        @Expose
        @SerializedName("group_name")
        private String groupName;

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

        public GroupNot(String groupId, String groupName) {
            this.groupId = groupId;
            this.groupName = groupName;
        }
    }
}
