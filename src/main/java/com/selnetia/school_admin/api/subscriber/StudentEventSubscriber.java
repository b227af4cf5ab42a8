/*
 * Callbacks for student lookups by class section and by id, for exam performance analysis, and for
 * attendance by student id.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.ExamPerformanceAnalysisGetResponse;
import com.selnetia.school_admin.api.response.StudentAttendaneGetByIdResponse;
import com.selnetia.school_admin.api.response.StudentGetByClassSectionResponse;
import com.selnetia.school_admin.api.response.StudentGetByIdResponse;

public interface StudentEventSubscriber {

    void onGetStudentByClassSectionCompleted(StudentGetByClassSectionResponse response);

    /**
     * Shares StudentGetByClassSectionResponse with the active list, so the method called is the
     * only sign that the students are inactive.
     */
    void onGetInactiveStudentByClassSectionCompleted(StudentGetByClassSectionResponse response);

    void onGetStudentByIdCompleted(StudentGetByIdResponse response);

    void onGetExamPerformanceAnalysisCompleted(ExamPerformanceAnalysisGetResponse response);

    void onGetAttendanceByStudentIdCompleted(StudentAttendaneGetByIdResponse response);

}
