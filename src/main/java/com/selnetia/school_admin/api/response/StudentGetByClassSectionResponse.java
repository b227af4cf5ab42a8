/*
 * Maps a Student list under data, read through getStudentList, which is null when the reply omits
 * it.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Student;

import java.util.List;

public class StudentGetByClassSectionResponse extends GenericResponse {

    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("data")
    private List<Student> data = null;

    public StudentGetByClassSectionResponse() {
    }

    public List<Student> getStudentList() {
        return data;
    }
}
