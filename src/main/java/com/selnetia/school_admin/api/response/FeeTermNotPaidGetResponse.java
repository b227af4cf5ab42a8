/*
 * Maps a plain Student list under data, returned by getData, or null if the key is absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Student;

import java.util.List;

public class FeeTermNotPaidGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private List<Student> data = null;

    public FeeTermNotPaidGetResponse() {
    }

    public List<Student> getData() {
        return data;
    }
}
