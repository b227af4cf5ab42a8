package com.selnetia.school_admin.api.request;

/**
 * Has no fields, so Gson writes an instance as an empty JSON object.
 */
public class StudentRequest {
}
