/*
 * Carries a subject and message pair that Gson serializes under the keys subject and message, and
 * that can be passed between Android components as a Parcelable.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyParam implements Parcelable {


    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("subject")
    @Expose
    private String subject;

    /**
     * The argument order is subject first, then message, while the Parcel format stores message
     * first.
     */
    public BodyParam(String subject, String message) {
        this.subject = subject;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(subject);
    }

    /**
     * CREATOR must be public, static and named exactly CREATOR for the framework to rebuild a
     * BodyParam from a Parcel.
     */
    public static final Creator<BodyParam> CREATOR = new Creator<BodyParam>() {
        @Override
        public BodyParam createFromParcel(Parcel in) {
            return new BodyParam(in);
        }

        @Override
        public BodyParam[] newArray(int size) {
            return new BodyParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public BodyParam() {
    }

    /**
     * Reads message then subject, matching writeToParcel. Swapping either side would silently
     * exchange the two strings.
     */
    protected BodyParam(Parcel in) {

        message = in.readString();
        subject = in.readString();
    }
}
