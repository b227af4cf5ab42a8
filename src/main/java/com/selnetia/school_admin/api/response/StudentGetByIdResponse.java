/*
 * Maps a single Student under data, returned by getStudent, or null when the reply carries no
 * data.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Student;

public class StudentGetByIdResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private Student data;

    public StudentGetByIdResponse() {
    }

    public Student getStudent() {
        return data;
    }
}
