package com.selnetia.school_admin.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.FileName;

import java.util.ArrayList;

/**
 * A group notification: the attachment request's category, groups, body and flags, plus the
 * uploaded files.
 */
public class NotificationGroupPostRequest extends NotificationAttachmentPostRequest {

    @Expose
    @SerializedName("files")
    private ArrayList<FileName> files;

    public void setFiles(ArrayList<FileName> files) {
        this.files = files;
    }
}
