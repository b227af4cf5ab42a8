/*
 * Empty subclass of GenericResponse whose every field comes from the superclass.
 */
package com.selnetia.school_admin.api.response;

public class NotificationStudentPostResponse extends GenericResponse {

}
