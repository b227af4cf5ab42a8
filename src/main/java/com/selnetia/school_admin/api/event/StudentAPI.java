/*
 * Retrieves student data and forwards each parsed response to a StudentEventSubscriber:
 * class-section rosters, single records, attendance and exam performance. Most calls go through
 * sApiInterface, but the exam performance query alone uses sExamServiceApiInterface. Each method
 * enqueues its call with an APICallback bound to its response class and passes the object from
 * onAPIResponse to exactly one subscriber method.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.ExamPerformanceAnalysisGetResponse;
import com.selnetia.school_admin.api.response.StudentAttendaneGetByIdResponse;
import com.selnetia.school_admin.api.response.StudentGetByClassSectionResponse;
import com.selnetia.school_admin.api.response.StudentGetByIdResponse;
import com.selnetia.school_admin.api.subscriber.StudentEventSubscriber;

public class StudentAPI extends APIAbstract {

    public static void getStudentByClassSection(String classId, String sectionId,
                                         final StudentEventSubscriber subscriber) {
        // The leading true is fixed here, so this method can only request the roster with that
        // flag set. The inactive variant below passes false instead.
        sApiInterface.getStudentByClassSection(true,classId, sectionId).enqueue(new APICallback<StudentGetByClassSectionResponse>(StudentGetByClassSectionResponse.class) {
            @Override
            public void onAPIResponse(StudentGetByClassSectionResponse response) {
                subscriber.onGetStudentByClassSectionCompleted(response);
            }
        });
    }

    /**
     * Calls getInactiveStudent with false instead of getStudentByClassSection, yet parses into the
     * same StudentGetByClassSectionResponse. A subscriber therefore handles both rosters with one
     * type but through two separate callbacks.
     */
    public static void getInactiveStudentByClassSection(String classId, String sectionId,
                                                final StudentEventSubscriber subscriber) {
        sApiInterface.getInactiveStudent(false,classId, sectionId).enqueue(new APICallback<StudentGetByClassSectionResponse>(StudentGetByClassSectionResponse.class) {
            @Override
            public void onAPIResponse(StudentGetByClassSectionResponse response) {
                subscriber.onGetInactiveStudentByClassSectionCompleted(response);
            }
        });
    }

    public static void getStudentById(String id,
                                         final StudentEventSubscriber subscriber) {
        sApiInterface.getStudentById(id).enqueue(new APICallback<StudentGetByIdResponse>(StudentGetByIdResponse.class) {
            @Override
            public void onAPIResponse(StudentGetByIdResponse response) {
                subscriber.onGetStudentByIdCompleted(response);
            }
        });
    }

    /**
     * All five filter strings go to the exam service in the order exam, classId, section, subject,
     * student. Because they share one type, a call site that swaps two of them compiles and is not
     * caught here.
     */
    public static void getExamResultByPerformance(String exam,String classId,String section,String subject,
                                                  String student,
                                         final StudentEventSubscriber subscriber) {
        sExamServiceApiInterface.getExamResultByPerformance(exam,classId,section,subject,student).enqueue(new APICallback<ExamPerformanceAnalysisGetResponse>(ExamPerformanceAnalysisGetResponse.class) {
            @Override
            public void onAPIResponse(ExamPerformanceAnalysisGetResponse response) {
                subscriber.onGetExamPerformanceAnalysisCompleted(response);
            }
        });
    }

    public static void getAttendanceByStudentId(String studentId,
                                           final StudentEventSubscriber subscriber) {
        sApiInterface.getAttendanceByStudentId(studentId).enqueue(new APICallback<StudentAttendaneGetByIdResponse>(StudentAttendaneGetByIdResponse.class) {
            @Override
            public void onAPIResponse(StudentAttendaneGetByIdResponse response) {
                subscriber.onGetAttendanceByStudentIdCompleted(response);
            }
        });
    }
}
