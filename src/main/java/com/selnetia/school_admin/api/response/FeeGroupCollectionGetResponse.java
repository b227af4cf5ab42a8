/*
 * Maps a FeeGroupCollection list under data, which is null when the reply has no data key.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.FeeGroupCollection;

import java.util.List;

public class FeeGroupCollectionGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private List<FeeGroupCollection> data = null;

    public FeeGroupCollectionGetResponse() {
    }

    public List<FeeGroupCollection> getData() {
        return data;
    }
}
