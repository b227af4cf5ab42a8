/*
 * Callbacks for attendance of students, teaching staff, non-teaching staff and class sections.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.AttendanceClassSectionGetResponse;
import com.selnetia.school_admin.api.response.AttendanceStaffGetResponse;
import com.selnetia.school_admin.api.response.AttendanceStudentGetResponse;

public interface AttendanceEventSubscriber {

    void onGetStudentAttendanceCompleted(AttendanceStudentGetResponse response);

    /**
     * Teaching and non-teaching staff share AttendanceStaffGetResponse, so an implementer tells
     * them apart only by which method is called.
     */
    void onGetTeachingStaffAttendanceCompleted(AttendanceStaffGetResponse response);

    void onGetNonTeachingStaffAttendanceCompleted(AttendanceStaffGetResponse response);

    void onGetClassSectionAttendanceCompleted(AttendanceClassSectionGetResponse response);
}
