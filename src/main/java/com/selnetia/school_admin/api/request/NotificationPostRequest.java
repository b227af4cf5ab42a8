package com.selnetia.school_admin.api.request;

/**
 * Body of the members notification post, which no screen sends.
 */
public class NotificationPostRequest {
}
