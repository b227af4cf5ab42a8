/*
 * Three exam result callbacks; the pass/fail count method receives ExamSubjectResultGetResponse,
 * not ExamResultGetResponse, so its name and its payload type differ.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.ExamResultGetResponse;
import com.selnetia.school_admin.api.response.ExamSubjectMarkResponse;
import com.selnetia.school_admin.api.response.ExamSubjectResultGetResponse;

public interface ExamResultEventSubscriber {

    void onGetExamResultsCompleted(ExamResultGetResponse response);

    void onGetExamSubjectMarkCompleted(ExamSubjectMarkResponse response);

    void onGetExamResultsPassFailCountCompleted(ExamSubjectResultGetResponse response);
}
