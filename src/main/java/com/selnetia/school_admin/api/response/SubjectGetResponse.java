/*
 * Maps a Subject list under data. getData returns null rather than an empty list if the key is
 * absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Subject;

import java.util.List;

public class SubjectGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private List<Subject> data = null;

    public SubjectGetResponse() {
    }

    public List<Subject> getData() {
        return data;
    }
}
