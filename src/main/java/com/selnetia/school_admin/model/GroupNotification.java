/*
 * Describes a notification group as the server sends it, with id, name and three member counts,
 * plus a member list and a selection flag that the app sets itself, and lets the whole object
 * travel between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * walk the same seven fields in the same order, because a Parcel stores no field names. Members
 * are flattened through the nested GroupMembers type and its own CREATOR.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Notification group with its member counts. The member list and the selection are kept on the device only.
 */
public class GroupNotification implements Parcelable {

    @Expose
    @SerializedName("group_id")
    private String groupId;
    @Expose
    @SerializedName("group_name")
    private String groupName;
    /**
     * Primitive counts, so a key missing from the reply leaves 0 rather than null.
     */
    @Expose
    @SerializedName("class_count")
    private int classCount;
    @Expose
    @SerializedName("student_count")
    private int studentCount;
    @Expose
    @SerializedName("staff_count")
    private int staffCount;
    private List<GroupMembers> groupMembersList;
    private boolean selected;

    public GroupNotification() {
    }

    /**
     * Builds a group locally: groupId stays null, the three counts stay 0, and the given list is
     * stored by reference.
     */
    public GroupNotification(String groupName, List<GroupMembers> groupMembersList) {
        this.groupName = groupName;
        this.groupMembersList = groupMembersList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getClassCount() {
        return classCount;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public int getStaffCount() {
        return staffCount;
    }

    public List<GroupMembers> getGroupMembersList() {
        return groupMembersList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected GroupNotification(Parcel in) {
        groupId = in.readString();
        groupName = in.readString();
        classCount = in.readInt();
        studentCount = in.readInt();
        staffCount = in.readInt();
        // Returns null if a null list was written, since writeTypedList marks that case with a -1
        // length.
        groupMembersList = in.createTypedArrayList(GroupMembers.CREATOR);
        // Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeInt(classCount);
        dest.writeInt(studentCount);
        dest.writeInt(staffCount);
        dest.writeTypedList(groupMembersList);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android finds this public static field by name to rebuild parcelled instances, so it must
     * keep this name.
     */
    public static final Creator<GroupNotification> CREATOR = new Creator<GroupNotification>() {
        @Override
        public GroupNotification createFromParcel(Parcel in) {
            return new GroupNotification(in);
        }

        @Override
        public GroupNotification[] newArray(int size) {
            return new GroupNotification[size];
        }
    };

    /**
     * One member, carrying only its name, parcelled as a single string.
     */
    public static class GroupMembers implements Parcelable {

        @Expose
        @SerializedName("name")
        private String name;

        public GroupMembers() {
        }

        public GroupMembers(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected GroupMembers(Parcel in) {
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GroupMembers> CREATOR = new Creator<GroupMembers>() {
            @Override
            public GroupMembers createFromParcel(Parcel in) {
                return new GroupMembers(in);
            }

            @Override
            public GroupMembers[] newArray(int size) {
                return new GroupMembers[size];
            }
        };
    }
}
