/*
 * Fetches exam results through the exam-service client. It can get the results for one exam, or,
 * for an exam narrowed to class, section and subject, either pass/fail counts or individual
 * subject marks. Each call is enqueued and forwards its response to an ExamResultEventSubscriber
 * method.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.ExamResultGetResponse;
import com.selnetia.school_admin.api.response.ExamSubjectMarkResponse;
import com.selnetia.school_admin.api.response.ExamSubjectResultGetResponse;
import com.selnetia.school_admin.api.subscriber.ExamResultEventSubscriber;

public class ExamResultAPI extends APIAbstract {
    /**
     * Only the exam id is sent, which makes this the broad query; the other two methods add class,
     * section and subject filters.
     */
    public static void getExamResult(String examId, final ExamResultEventSubscriber subscriber){
        sExamServiceApiInterface.getExamResult(examId)
            .enqueue(new APICallback<ExamResultGetResponse>(ExamResultGetResponse.class) {
                @Override
                public void onAPIResponse(ExamResultGetResponse response) {
                    subscriber.onGetExamResultsCompleted(response);
                }
            });
    }

    /**
     * This method and getExamSubjectMark take identical arguments in identical order (slud, class,
     * section, subject) but call different interface methods. All four are Strings, so keep the
     * order in step with the interface, because a swap still compiles.
     */
    public static void getExamResultPassFailCount(String slud, String classId, String sectionId, String subjectId, final ExamResultEventSubscriber subscriber){
        sExamServiceApiInterface.getExamResultPassFailCount(slud, classId, sectionId, subjectId)
            .enqueue(new APICallback<ExamSubjectResultGetResponse>(ExamSubjectResultGetResponse.class) {
                @Override
                public void onAPIResponse(ExamSubjectResultGetResponse response) {
                    subscriber.onGetExamResultsPassFailCountCompleted(response);
                }
            });
    }

    public static void getExamSubjectMark(String slud, String classId, String sectionId, String subjectId, final ExamResultEventSubscriber subscriber){
        sExamServiceApiInterface.getExamSubjectMark(slud, classId, sectionId, subjectId)
            .enqueue(new APICallback<ExamSubjectMarkResponse>(ExamSubjectMarkResponse.class) {
                @Override
                public void onAPIResponse(ExamSubjectMarkResponse response) {
                    subscriber.onGetExamSubjectMarkCompleted(response);
                }
            });
    }

}
