/*
 * Callbacks for teaching and non-teaching staff, each offered as a list result and a by-id result
 * with separate response types.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.NonTeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.NonTeachingStaffGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetResponse;

public interface StaffsEventSubscriber {

    void onGetTeachingStaffCompleted(TeachingStaffGetResponse response);

    /**
     * TeachingStaffGetByIdResponse carries one Staff object, whose getter returns null if the data
     * key was absent.
     */
    void onGetTeachingStaffByIdCompleted(TeachingStaffGetByIdResponse response);

    void onGetNonTeachingStaffCompleted(NonTeachingStaffGetResponse response);

    void onGetNonTeachingStaffByIdCompleted(NonTeachingStaffGetByIdResponse response);
}
