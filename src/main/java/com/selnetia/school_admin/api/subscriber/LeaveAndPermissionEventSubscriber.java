/*
 * Four callbacks for leave and permission lists, split between staff and student, each with a
 * distinct response type.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.LeaveStaffGetResponse;
import com.selnetia.school_admin.api.response.LeaveStudentGetResponse;
import com.selnetia.school_admin.api.response.PermissionStaffGetResponse;
import com.selnetia.school_admin.api.response.PermissionStudentGetResponse;

public interface LeaveAndPermissionEventSubscriber {

    void onGetLeaveStaffCompleted(LeaveStaffGetResponse response);

    void onGetLeaveStudentCompleted(LeaveStudentGetResponse response);

    /**
     * Receives the parcelable PermissionStaffGetResponse, whose data list and count may each be
     * null.
     */
    void onGetPermissionStaffCompleted(PermissionStaffGetResponse response);

    void onGetPermissionStudentCompleted(PermissionStudentGetResponse response);
}
