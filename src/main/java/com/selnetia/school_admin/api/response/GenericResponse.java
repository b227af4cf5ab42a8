package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope shared by every reply: success flag, message and an optional response code.
 * Subclasses add their own "data" (and "count" for lists).
 */
public class GenericResponse {

    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("response_code")
    private int responseCode;

    public GenericResponse() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCodeFailure(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Set on a client-made failure when the server could not be reached.
     */
    public static final int RESPONSE_CODE_SERVER_FAILURE = 500;
}
