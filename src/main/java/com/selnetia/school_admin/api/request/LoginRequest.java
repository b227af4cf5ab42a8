/*
 * Wraps one phone number, written under the key phone_number; nothing here checks its format.
 */
package com.selnetia.school_admin.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    public LoginRequest() {
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
