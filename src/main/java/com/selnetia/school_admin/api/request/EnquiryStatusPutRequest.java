/*
 * Carries an enquiry id and a new status as a JSON body. A caller fills both through the setters,
 * and a default Gson leaves out any field still null.
 */
package com.selnetia.school_admin.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnquiryStatusPutRequest {

    @Expose
    @SerializedName("enquiry_id")
    private String enquiryId;
    @Expose
    @SerializedName("status")
    private String status;

    public EnquiryStatusPutRequest() {
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
