/*
 * Carries an announcement's id, body and creation time, filled by Gson and passed between
 * components as a Parcel, with the body nested as its own Parcelable between the two strings.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatestAnnouncement implements Parcelable {

    /**
     * Has no getter, so it is only carried through Gson and the parcel.
     */
    @Expose
    @SerializedName("notification_id")
    private String notificationId;
    @Expose
    @SerializedName("body")
    private BodyParam body;
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public LatestAnnouncement() {
    }

    public BodyParam getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LatestAnnouncement(Parcel in) {
        notificationId = in.readString();
        // Uses BodyParam's class loader to resolve the class name that writeParcelable stored; a
        // null body reads back as null.
        body = in.readParcelable(BodyParam.class.getClassLoader());
        createdAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notificationId);
        dest.writeParcelable(body, flags);
        dest.writeString(createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to unparcel instances.
     */
    public static final Creator<LatestAnnouncement> CREATOR = new Creator<LatestAnnouncement>() {
        @Override
        public LatestAnnouncement createFromParcel(Parcel in) {
            return new LatestAnnouncement(in);
        }

        @Override
        public LatestAnnouncement[] newArray(int size) {
            return new LatestAnnouncement[size];
        }
    };
}
