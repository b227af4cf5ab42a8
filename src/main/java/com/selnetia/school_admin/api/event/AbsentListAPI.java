/*
 * Fetches absence lists for students, teaching staff and non-teaching staff through the general
 * client inherited from APIAbstract. Each method starts an asynchronous enqueue and returns at
 * once. The result reaches the caller only when APICallback invokes onAPIResponse, which forwards
 * it to the matching method of the given AbsentListEventSubscriber.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.AbsentStaffGetResponse;
import com.selnetia.school_admin.api.response.AbsentStudentGetResponse;
import com.selnetia.school_admin.api.subscriber.AbsentListEventSubscriber;

public class AbsentListAPI extends APIAbstract{
    /**
     * Arguments go to the interface in the order they arrive, so section id comes before class id
     * here. Both are Strings, so the compiler cannot catch a swap at a call site.
     */
    public static void getStudentAbsentList(String sectionId, String classId, String date, boolean
            isFullDay,
                                            final AbsentListEventSubscriber subscriber){
        sApiInterface.getStudentAbsentList(sectionId,classId,date,isFullDay)
            .enqueue(new APICallback<AbsentStudentGetResponse>(AbsentStudentGetResponse.class) {
                @Override
                public void onAPIResponse(AbsentStudentGetResponse response) {
                    subscriber.onGetStudentAbsentListCompleted(response);
                }
            });
    }

    /**
     * The teaching and non-teaching staff requests take the same date, full-day and leave flags.
     * They differ only in the interface method called and the subscriber callback that receives
     * the response.
     */
    public static void getTeachingStaffAbsentList(String date, boolean
            isFullDay, boolean includeLeave,
                                            final AbsentListEventSubscriber subscriber){
        sApiInterface.getTeachingStaffAbsentList(date,isFullDay,includeLeave)
            .enqueue(new APICallback<AbsentStaffGetResponse>(AbsentStaffGetResponse.class) {
                @Override
                public void onAPIResponse(AbsentStaffGetResponse response) {
                    subscriber.onGetTeachingStafffAbsentListCompleted(response);
                }
            });
    }

    public static void getNonTeachingStaffAbsentList(String date, boolean
            isFullDay, boolean includeLeave,
                                                  final AbsentListEventSubscriber subscriber){
        sApiInterface.getNonTeachingStaffAbsentList(date,isFullDay,includeLeave)
            .enqueue(new APICallback<AbsentStaffGetResponse>(AbsentStaffGetResponse.class) {
                @Override
                public void onAPIResponse(AbsentStaffGetResponse response) {
                    subscriber.onGetNonTeachingStafffAbsentListCompleted(response);
                }
            });
    }
}
