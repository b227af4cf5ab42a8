/*
 * Loads academic reference data from the general client: classes, all subjects, subjects filtered
 * by class and section, and exams. Each method enqueues its call and hands the parsed response to
 * one AcademicEventSubscriber callback. A screen that needs several of these lists has to wait for
 * each callback separately.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.ClassGetResponse;
import com.selnetia.school_admin.api.response.ExamGetResponse;
import com.selnetia.school_admin.api.response.SubjectGetResponse;
import com.selnetia.school_admin.api.subscriber.AcademicEventSubscriber;

public class AcademicAPI extends APIAbstract {
    public static void getClassList(final AcademicEventSubscriber subscriber){
        sApiInterface.getClassList()
            .enqueue(new APICallback<ClassGetResponse>(ClassGetResponse.class) {
                @Override
                public void onAPIResponse(ClassGetResponse response) {
                    subscriber.onGetClassCompleted(response);
                }
            });
    }

    /**
     * getSubject and getSubjectByClassSection both return a SubjectGetResponse but report through
     * different subscriber methods. That is how the subscriber tells the unfiltered list from the
     * filtered one.
     */
    public static void getSubject(final AcademicEventSubscriber subscriber){
        sApiInterface.getSubject()
                .enqueue(new APICallback<SubjectGetResponse>(SubjectGetResponse.class) {
                    @Override
                    public void onAPIResponse(SubjectGetResponse response) {
                        subscriber.onGetSubjectCompleted(response);
                    }
                });
    }

    /**
     * Class id is passed before section id here, the reverse of
     * AbsentListAPI.getStudentAbsentList.
     */
    public static void getSubjectByClassSection(String classId, String sectionId, final AcademicEventSubscriber subscriber){
        sApiInterface.getSubjectByClassSection(classId, sectionId)
                .enqueue(new APICallback<SubjectGetResponse>(SubjectGetResponse.class) {
                    @Override
                    public void onAPIResponse(SubjectGetResponse response) {
                        subscriber.onGetSubjectByClassSectionCompleted(response);
                    }
                });
    }

    /**
     * The exam list comes from the general client, while results for an exam are fetched by
     * ExamResultAPI on the exam-service client.
     */
    public static void getExam(final AcademicEventSubscriber subscriber){
        sApiInterface.getExam()
                .enqueue(new APICallback<ExamGetResponse>(ExamGetResponse.class) {
                    @Override
                    public void onAPIResponse(ExamGetResponse response) {
                        subscriber.onGetExamCompleted(response);
                    }
                });
    }

}
