/*
 * Adds nothing to GenericResponse; its distinct type is its only contribution.
 */
package com.selnetia.school_admin.api.response;

public class OTPResponse extends GenericResponse {

}
