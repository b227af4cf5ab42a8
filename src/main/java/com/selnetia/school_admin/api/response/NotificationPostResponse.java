/*
 * Adds no members, so its whole content comes from GenericResponse.
 */
package com.selnetia.school_admin.api.response;

public class NotificationPostResponse extends GenericResponse {


}
