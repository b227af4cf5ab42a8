/*
 * Wraps a single Staff record that Gson parses from the "data" key; getTeachingStaff returns null
 * when that key is absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Staff;

public class TeachingStaffGetByIdResponse extends GenericResponse {

    @SerializedName("data")
    @Expose
    private Staff mTeachingStaff;

    public Staff getTeachingStaff() {
        return mTeachingStaff;
    }

    public void setTeachingStaff(Staff mTeachingStaff) {
        this.mTeachingStaff = mTeachingStaff;
    }
}
