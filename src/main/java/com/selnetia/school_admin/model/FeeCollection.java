/*
 * Gson fills one fee term's id, name, paid and unpaid counts and due date. The class round-trips
 * the same five fields through a Parcel in the order string, string, int, int, string.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paid and unpaid student counts of one fee term. The due date is a dd-MM-yyyy string.
 */
public class FeeCollection implements Parcelable {

    @Expose
    @SerializedName("term_id")
    private String termId;
    @Expose
    @SerializedName("term_name")
    private String termName;
    /**
     * Primitive counts: a missing key leaves 0, so a term without data reads as 0 paid and 0
     * unpaid rather than null.
     */
    @Expose
    @SerializedName("paid")
    private int paid;
    @Expose
    @SerializedName("unpaid")
    private int unpaid;
    @Expose
    @SerializedName("due_date")
    private String dueDate;

    public FeeCollection() {
    }

    public String getTermId() {
        return termId;
    }

    public String getTermName() {
        return termName;
    }

    public int getPaid() {
        return paid;
    }

    public int getUnpaid() {
        return unpaid;
    }

    public String getDueDate() {
        return dueDate;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected FeeCollection(Parcel in) {
        termId = in.readString();
        termName = in.readString();
        paid = in.readInt();
        unpaid = in.readInt();
        dueDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(termId);
        dest.writeString(termName);
        // Written with writeInt to match readInt in the Parcel constructor; reading them any other
        // way would misalign every later field, dueDate included.
        dest.writeInt(paid);
        dest.writeInt(unpaid);
        dest.writeString(dueDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this CREATOR; newArray only allocates, while
     * createFromParcel does the reading.
     */
    public static final Creator<FeeCollection> CREATOR = new Creator<FeeCollection>() {
        @Override
        public FeeCollection createFromParcel(Parcel in) {
            return new FeeCollection(in);
        }

        @Override
        public FeeCollection[] newArray(int size) {
            return new FeeCollection[size];
        }
    };
}
