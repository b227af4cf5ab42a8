/*
 * Callbacks for teaching staff analysis results: completed chapters, assignments, the exam report,
 * statistics and the class average, each with its own response type.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.TeachingStaffAssignmentGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffChapterCompletedGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffClassAverageGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffExamReportGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffStatisticsGetResponse;

public interface StaffAnalysisEventSubscriber {

    void onGetTeachingStaffChapterCompleted(TeachingStaffChapterCompletedGetResponse response);

    void onGetTeachingStaffAssigmentCompleted(TeachingStaffAssignmentGetResponse response);

    /**
     * The response's ExamReport holds pass and fail counts and a result list, any of which may be
     * null.
     */
    void onGetTeachingStaffExamReportCompleted(TeachingStaffExamReportGetResponse response);

    void onGetTeachingStaffStatisticsCompleted(TeachingStaffStatisticsGetResponse response);

    void onGetTeachingStaffClassAverageCompleted(TeachingStaffClassAverageGetResponse response);

}
