/*
 * Carries a notification that a staff sent: its body, creation time, status, who deleted it, its
 * attachments, and the groups, classes and students it went to, all filled by Gson and passed
 * between components as a Parcel. The Parcel constructor reads the nine values in the order
 * writeToParcel writes them. Attachments go through the generic list path because FileName is
 * Serializable, while groups, classes and students use typed lists with their own CREATORs.
 * MemberNotification is a separate Gson-only holder for a recipient.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification sent by a staff, with its recipients and attachments.
 */
public class StaffNotifications implements Parcelable {

    @Expose
    @SerializedName("notification_master_id")
    private String notificationMasterId;
    @Expose
    @SerializedName("body")
    private BodyParam body;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("deleted_by")
    private String deletedBy;
    @Expose
    @SerializedName("files")
    private List<FileName> fileName;
    @Expose
    @SerializedName("groups")
    private List<GroupNotification> groups;
    @Expose
    @SerializedName("classes")
    private List<ClassData> classes;
    @Expose
    @SerializedName("students")
    private List<Student> students;

    public StaffNotifications() {
    }

    public String getNotificationMasterId() {
        return notificationMasterId;
    }

    public BodyParam getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public List<FileName> getFileName() {
        return fileName;
    }

    public List<GroupNotification> getGroups() {
        return groups;
    }

    public List<ClassData> getClasses() {
        return classes;
    }

    public List<Student> getStudents() {
        return students;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected StaffNotifications(Parcel in) {
        notificationMasterId = in.readString();
        body = in.readParcelable(BodyParam.class.getClassLoader());
        createdAt = in.readString();
        status = in.readString();
        deletedBy = in.readString();
        // readList appends into the list it is given, so one must exist first; a null list written
        // by writeList reads back empty, not null.
        fileName = new ArrayList<>();
        in.readList(fileName, FileName.class.getClassLoader());
        // These three come back null when a null list was written.
        groups = in.createTypedArrayList(GroupNotification.CREATOR);
        classes = in.createTypedArrayList(ClassData.CREATOR);
        students = in.createTypedArrayList(Student.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notificationMasterId);
        // writeParcelable stores the class name, which is why BodyParam's class loader is passed
        // when reading it back.
        dest.writeParcelable(body, flags);
        dest.writeString(createdAt);
        dest.writeString(status);
        dest.writeString(deletedBy);
        // Each FileName goes through Java serialization, so its transient check flag is lost and
        // reads back false.
        dest.writeList(fileName);
        dest.writeTypedList(groups);
        dest.writeTypedList(classes);
        dest.writeTypedList(students);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StaffNotifications> CREATOR = new Creator<StaffNotifications>() {
        @Override
        public StaffNotifications createFromParcel(Parcel in) {
            return new StaffNotifications(in);
        }

        @Override
        public StaffNotifications[] newArray(int size) {
            return new StaffNotifications[size];
        }
    };

    /**
     * Not Parcelable and not referenced by the outer fields; it maps the notification_to key
     * alone.
     */
    public static class MemberNotification {

        @Expose
        @SerializedName("notification_to")
        private String notificationTo;

        public MemberNotification() {
        }

        public String getNotificationTo() {
            return notificationTo;
        }
    }
}
