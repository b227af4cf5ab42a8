/*
 * Holds a list of StaffPermission records and a count, which Gson fills from the "data" and
 * "count" JSON keys, and lets the whole object pass through an Android Parcel. writeToParcel and
 * the Parcel constructor must stay in step: data is written first and count second, and they are
 * read back in that same order.
 */
package com.selnetia.school_admin.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.StaffPermission;

import java.util.List;

public class PermissionStaffGetResponse extends GenericResponse implements Parcelable{

    @SerializedName("data")
    @Expose
    private List<StaffPermission> data = null;
    @SerializedName("count")
    @Expose
    private Integer count;

    public List<StaffPermission> getData() {
        return data;
    }

    public void setData(List<StaffPermission> data) {
        this.data = data;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Only this class's two fields are written; nothing inherited from GenericResponse is put
        // into the parcel.
        dest.writeTypedList(this.data);
        // writeValue tags the boxed Integer, so a null count survives the round trip.
        dest.writeValue(this.count);
    }

    public PermissionStaffGetResponse() {
    }

    protected PermissionStaffGetResponse(Parcel in) {
        // Reads in the order writeToParcel wrote; a list written as null comes back as null.
        this.data = in.createTypedArrayList(StaffPermission.CREATOR);
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<PermissionStaffGetResponse> CREATOR = new Parcelable.Creator<PermissionStaffGetResponse>() {
        @Override
        public PermissionStaffGetResponse createFromParcel(Parcel source) {
            return new PermissionStaffGetResponse(source);
        }

        @Override
        public PermissionStaffGetResponse[] newArray(int size) {
            return new PermissionStaffGetResponse[size];
        }
    };
}
