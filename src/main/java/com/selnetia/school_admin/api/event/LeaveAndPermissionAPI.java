/*
 * Fetches student and staff leave and permission lists through the shared sApiInterface, with one
 * static method per list. Each method passes its isActive flag as the request's only argument,
 * enqueues the call with an APICallback bound to that list's response class, and hands the parsed
 * response to the matching LeaveAndPermissionEventSubscriber callback. The four methods share no
 * state and report through four separate subscriber methods, so a caller that asks for several
 * lists gets one independent callback per list.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.LeaveStaffGetResponse;
import com.selnetia.school_admin.api.response.LeaveStudentGetResponse;
import com.selnetia.school_admin.api.response.PermissionStaffGetResponse;
import com.selnetia.school_admin.api.response.PermissionStudentGetResponse;
import com.selnetia.school_admin.api.subscriber.LeaveAndPermissionEventSubscriber;

public class LeaveAndPermissionAPI extends APIAbstract {

    /**
     * Only onAPIResponse is overridden, so this class passes the subscriber nothing for any
     * outcome that APICallback does not route to that method.
     */
    public static void getStudentLeaveList(boolean isActive,
                                           final LeaveAndPermissionEventSubscriber subscriber) {
        sApiInterface.getStudentLeaveList(isActive).enqueue(new APICallback<LeaveStudentGetResponse>(LeaveStudentGetResponse.class) {
            @Override
            public void onAPIResponse(LeaveStudentGetResponse response) {
                subscriber.onGetLeaveStudentCompleted(response);
            }
        });
    }

    public static void getStudentPermissionList(boolean isActive,
                                           final LeaveAndPermissionEventSubscriber subscriber) {
        sApiInterface.getStudentPermissionList(isActive).enqueue(new APICallback<PermissionStudentGetResponse>(PermissionStudentGetResponse.class) {
            @Override
            public void onAPIResponse(PermissionStudentGetResponse response) {
                subscriber.onGetPermissionStudentCompleted(response);
            }
        });
    }

    public static void getStaffLeaveList(boolean isActive,
                                           final LeaveAndPermissionEventSubscriber subscriber) {
        sApiInterface.getStaffLeaveList(isActive).enqueue(new APICallback<LeaveStaffGetResponse>(LeaveStaffGetResponse.class) {
            @Override
            public void onAPIResponse(LeaveStaffGetResponse response) {
                subscriber.onGetLeaveStaffCompleted(response);
            }
        });
    }

    /**
     * Staff permissions arrive on onGetPermissionStaffCompleted, a callback separate from the
     * student permission one, even though both requests take the same isActive flag.
     */
    public static void getStaffPermissionList(boolean isActive,
                                           final LeaveAndPermissionEventSubscriber subscriber) {
        sApiInterface.getStaffPermissionList(isActive).enqueue(new APICallback<PermissionStaffGetResponse>(PermissionStaffGetResponse.class) {
            @Override
            public void onAPIResponse(PermissionStaffGetResponse response) {
                subscriber.onGetPermissionStaffCompleted(response);
            }
        });
    }
}
