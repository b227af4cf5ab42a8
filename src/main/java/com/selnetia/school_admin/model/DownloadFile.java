package com.selnetia.school_admin.model;

/**
 * Only declared as a list type by the notification attachment screens.
 */
public class DownloadFile {

    public DownloadFile() {
    }
}
