package com.selnetia.school_admin.api.request;

/**
 * Body of the staff notification post, which no screen sends.
 */
public class NotificationStaffPostRequest {
}
