/*
 * Callback contract for absent lists: one method for students, and two for staff that share
 * AbsentStaffGetResponse and are split into teaching and non-teaching.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.AbsentStaffGetResponse;
import com.selnetia.school_admin.api.response.AbsentStudentGetResponse;

public interface AbsentListEventSubscriber {

    void onGetStudentAbsentListCompleted(AbsentStudentGetResponse response);

    void onGetTeachingStafffAbsentListCompleted(AbsentStaffGetResponse response);

    void onGetNonTeachingStafffAbsentListCompleted(AbsentStaffGetResponse response);
}
