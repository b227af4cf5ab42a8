/*
 * Seven notification callbacks: one fetch, one delete, and five posts split by target into
 * general, staff, class, group and student.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.GenericResponse;
import com.selnetia.school_admin.api.response.NotificationClassPostResponse;
import com.selnetia.school_admin.api.response.NotificationGroupPostResponse;
import com.selnetia.school_admin.api.response.NotificationPostResponse;
import com.selnetia.school_admin.api.response.NotificationStaffGetResponse;
import com.selnetia.school_admin.api.response.NotificationStaffPostResponse;
import com.selnetia.school_admin.api.response.NotificationStudentPostResponse;

public interface NotificationEventSubscriber {


    void onGetStaffNotificationCompleted(NotificationStaffGetResponse response);

    /**
     * Takes a plain GenericResponse rather than a dedicated subclass, unlike every other method
     * here.
     */
    void onDeleteStaffNotificationCompleted(GenericResponse response);

    /**
     * NotificationPostResponse, like the staff and student post responses, adds no fields to
     * GenericResponse.
     */
    void onPostNotificationCompleted(NotificationPostResponse response);

    void onPostStaffNotificationCompleted(NotificationStaffPostResponse response);

    void onPostClassNotificationCompleted(NotificationClassPostResponse response);

    void onPostGroupNotificationCompleted(NotificationGroupPostResponse response);

    void onPostStudentNotificationCompleted(NotificationStudentPostResponse response);

}
