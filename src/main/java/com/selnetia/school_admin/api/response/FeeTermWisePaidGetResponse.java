/*
 * Maps a FeeCollection list under data, the same element type as FeeCollectionAllTermGetResponse.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.FeeCollection;

import java.util.List;

public class FeeTermWisePaidGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private List<FeeCollection> data = null;

    public FeeTermWisePaidGetResponse() {
    }

    public List<FeeCollection> getData() {
        return data;
    }
}
