/*
 * Maps the "data" key to a single Staff object, read and written through getNonTeachingStaff and
 * setNonTeachingStaff; it stays null when the key is absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Staff;

public class NonTeachingStaffGetByIdResponse extends GenericResponse {
    @Expose
    @SerializedName("data")
    private Staff mNonTeachingStaff;

    public Staff getNonTeachingStaff() {
        return mNonTeachingStaff;
    }

    public void setNonTeachingStaff(Staff mNonTeachingStaff) {
        this.mNonTeachingStaff = mNonTeachingStaff;
    }
}
