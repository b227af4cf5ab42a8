/*
 * Subclass of GenericResponse that adds no fields, so it holds only the inherited ones.
 */
package com.selnetia.school_admin.api.response;

public class EventPutResponse extends GenericResponse {
}
