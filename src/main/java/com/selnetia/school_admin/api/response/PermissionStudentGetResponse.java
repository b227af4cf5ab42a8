/*
 * Carries StudentPermission records and a count, which Gson reads from the "data" and "count"
 * keys, and implements Parcelable so the object can move between Android components. The parcel
 * layout is positional: writeToParcel emits the list, then the count, and the Parcel constructor
 * must read them in exactly that order or the values shift.
 */
package com.selnetia.school_admin.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.StudentPermission;

import java.util.List;

public class PermissionStudentGetResponse extends GenericResponse implements Parcelable{


    @SerializedName("data")
    @Expose
    private List<StudentPermission> data = null;
    @SerializedName("count")
    @Expose
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<StudentPermission> getData() {
        return data;
    }

    public void setData(List<StudentPermission> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Fields declared in GenericResponse are not written here, so they do not survive
        // unparcelling.
        dest.writeTypedList(this.data);
        // writeValue is used instead of writeInt so that a null count stays null.
        dest.writeValue(this.count);
    }

    public PermissionStudentGetResponse() {
    }

    protected PermissionStudentGetResponse(Parcel in) {
        // Mirrors writeToParcel's order; a null list written by writeTypedList is rebuilt as null.
        this.data = in.createTypedArrayList(StudentPermission.CREATOR);
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<PermissionStudentGetResponse> CREATOR = new Parcelable.Creator<PermissionStudentGetResponse>() {
        @Override
        public PermissionStudentGetResponse createFromParcel(Parcel source) {
            return new PermissionStudentGetResponse(source);
        }

        @Override
        public PermissionStudentGetResponse[] newArray(int size) {
            return new PermissionStudentGetResponse[size];
        }
    };
}
