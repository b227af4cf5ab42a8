/*
 * Retrieves attendance for a date through the general client: per student, per teaching staff, per
 * non-teaching staff, and by class section. Each call is enqueued and later forwards its response
 * to a dedicated AttendanceEventSubscriber method.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.AttendanceClassSectionGetResponse;
import com.selnetia.school_admin.api.response.AttendanceStaffGetResponse;
import com.selnetia.school_admin.api.response.AttendanceStudentGetResponse;
import com.selnetia.school_admin.api.subscriber.AttendanceEventSubscriber;

public class AttendanceAPI extends APIAbstract {

    /**
     * Student attendance is filtered by date alone; unlike the staff variants below, it has no
     * full-day flag.
     */
    public static void getStudentAttendance(String date,
                                             final AttendanceEventSubscriber subscriber){
        sApiInterface.getStudentAttendance(date)
            .enqueue(new APICallback<AttendanceStudentGetResponse>(AttendanceStudentGetResponse
                    .class) {
                @Override
                public void onAPIResponse(AttendanceStudentGetResponse response) {
                    subscriber.onGetStudentAttendanceCompleted(response);
                }
            });
    }

    /**
     * Parameters are ordered isFullDay then date, the opposite of AbsentListAPI. They are
     * forwarded unchanged, in that order, to the interface.
     */
    public static void getTeachingStaffAttendance(boolean isFullDay, String date,
                                            final AttendanceEventSubscriber subscriber){
        sApiInterface.getTeachingStaffAttendance(isFullDay,date)
                .enqueue(new APICallback<AttendanceStaffGetResponse>(AttendanceStaffGetResponse
                        .class) {
                    @Override
                    public void onAPIResponse(AttendanceStaffGetResponse response) {
                        subscriber.onGetTeachingStaffAttendanceCompleted(response);
                    }
                });
    }

    /**
     * Mirrors the teaching-staff call on a separate interface method and reuses
     * AttendanceStaffGetResponse. The two results are told apart only by which subscriber method
     * receives them.
     */
    public static void getNonTeachingStaffAttendance(boolean isFullDay,String date,
                                               final AttendanceEventSubscriber subscriber){
        sApiInterface.getNonTeachingStaffAttendance(isFullDay,date)
                .enqueue(new APICallback<AttendanceStaffGetResponse>(AttendanceStaffGetResponse
                        .class) {
                    @Override
                    public void onAPIResponse(AttendanceStaffGetResponse response) {
                        subscriber.onGetNonTeachingStaffAttendanceCompleted(response);
                    }
                });
    }

    /**
     * Keep the class token passed to APICallback equal to the generic type argument. Every wrapper
     * here pairs the two, and changing one without the other would mismatch the response type.
     */
    public static void getClassSectionAttendanceCount(String date,
                                                     final AttendanceEventSubscriber subscriber){
        sApiInterface.getClassSectionAttendanceCount(date)
                .enqueue(new APICallback<AttendanceClassSectionGetResponse>(AttendanceClassSectionGetResponse
                        .class) {
                    @Override
                    public void onAPIResponse(AttendanceClassSectionGetResponse response) {
                        subscriber.onGetClassSectionAttendanceCompleted(response);
                    }
                });
    }

}
