/*
 * Declares callbacks for class, exam and subject results; subject lists arrive through two methods
 * that share SubjectGetResponse, the second of them named for a class section.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.ClassGetResponse;
import com.selnetia.school_admin.api.response.ExamGetResponse;
import com.selnetia.school_admin.api.response.SubjectGetResponse;

public interface AcademicEventSubscriber {

    void onGetClassCompleted(ClassGetResponse response);

    void onGetExamCompleted(ExamGetResponse response);

    void onGetSubjectCompleted(SubjectGetResponse response);

    void onGetSubjectByClassSectionCompleted(SubjectGetResponse response);
}
