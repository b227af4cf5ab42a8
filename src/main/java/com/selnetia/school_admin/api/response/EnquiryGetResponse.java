/*
 * Maps a reply with an Enquiry list under data. getEnquiryList returns that list, which is null
 * rather than empty when the key is missing.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.Enquiry;

import java.util.List;

public class EnquiryGetResponse extends GenericResponse {

    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("data")
    private List<Enquiry> data = null;

    public EnquiryGetResponse() {
    }

    public List<Enquiry> getEnquiryList() {
        return data;
    }
}
