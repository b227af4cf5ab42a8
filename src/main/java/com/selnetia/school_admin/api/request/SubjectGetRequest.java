package com.selnetia.school_admin.api.request;

/**
 * Declares no fields, so a serialized instance is just an empty JSON object.
 */
public class SubjectGetRequest {
}
