/*
 * Loads teaching and non-teaching staff through the shared sApiInterface, either as a list
 * filtered by isActive or as a single record by id. Each method enqueues its call with an
 * APICallback bound to the expected response class and hands the parsed object to the matching
 * StaffsEventSubscriber callback. The list and by-id results for each staff kind therefore arrive
 * on distinct methods. No state is held between calls.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.NonTeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.NonTeachingStaffGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetResponse;
import com.selnetia.school_admin.api.subscriber.StaffsEventSubscriber;

public class StaffsAPI extends APIAbstract {

    public static void getTeachingStaffs(boolean isActive,
                                  final StaffsEventSubscriber subscriber) {
        sApiInterface.getTeachingStaffs(isActive).enqueue(new APICallback<TeachingStaffGetResponse>(TeachingStaffGetResponse.class) {
            @Override
            public void onAPIResponse(TeachingStaffGetResponse response) {
                subscriber.onGetTeachingStaffCompleted(response);
            }
        });
    }

    /**
     * The id string is forwarded unchanged. The result is parsed into
     * TeachingStaffGetByIdResponse, a different type from the one getTeachingStaffs uses, and is
     * delivered on its own callback.
     */
    public static void getTeachingStaffById(String id,
                                          final StaffsEventSubscriber subscriber) {
        sApiInterface.getTeachingStaffById(id).enqueue(new APICallback<TeachingStaffGetByIdResponse>(TeachingStaffGetByIdResponse.class) {
            @Override
            public void onAPIResponse(TeachingStaffGetByIdResponse response) {
                subscriber.onGetTeachingStaffByIdCompleted(response);
            }
        });
    }

    public static void getNonTeachingStaffs(boolean isActive,
                                         final StaffsEventSubscriber subscriber) {
        sApiInterface.getNonTeachingStaffs(isActive).enqueue(new APICallback<NonTeachingStaffGetResponse>(NonTeachingStaffGetResponse.class) {
            @Override
            public void onAPIResponse(NonTeachingStaffGetResponse response) {
                subscriber.onGetNonTeachingStaffCompleted(response);
            }
        });
    }

    /**
     * Follows the same by-id pattern as getTeachingStaffById but is routed to the non-teaching
     * endpoint and callback, so the two staff kinds never share a result type or a subscriber
     * method.
     */
    public static void getNonTeachingStaffById(String id,
                                            final StaffsEventSubscriber subscriber) {
        sApiInterface.getNonTeachingStaffById(id).enqueue(new APICallback<NonTeachingStaffGetByIdResponse>(NonTeachingStaffGetByIdResponse.class) {
            @Override
            public void onAPIResponse(NonTeachingStaffGetByIdResponse response) {
                subscriber.onGetNonTeachingStaffByIdCompleted(response);
            }
        });
    }
}
