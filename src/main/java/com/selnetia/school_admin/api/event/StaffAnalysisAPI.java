/*
 * Fetches per-teacher analysis data from the shared sApiInterface: statistics, exam report,
 * completed chapters, assignments and class average, each keyed only by staffId. Every method
 * enqueues its call with an APICallback bound to that report's response class and forwards the
 * parsed object to the matching StaffAnalysisEventSubscriber method. The five requests are
 * independent and share no state, so showing all of them takes five calls and produces five
 * separate callbacks, one per report type.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.TeachingStaffAssignmentGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffChapterCompletedGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffClassAverageGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffExamReportGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffStatisticsGetResponse;
import com.selnetia.school_admin.api.subscriber.StaffAnalysisEventSubscriber;

public class StaffAnalysisAPI extends APIAbstract {

    /**
     * staffId is forwarded untouched, with no null or empty check, so the request is built from
     * whatever value the caller holds.
     */
    public static void getTeachingStaffStatistics(String staffId,
                                                  final StaffAnalysisEventSubscriber subscriber) {
        sApiInterface.getTeachingStaffStatistics(staffId).enqueue(new APICallback<TeachingStaffStatisticsGetResponse>(TeachingStaffStatisticsGetResponse.class) {
            @Override
            public void onAPIResponse(TeachingStaffStatisticsGetResponse response) {
                subscriber.onGetTeachingStaffStatisticsCompleted(response);
            }
        });
    }

    public static void getTeachingStaffExamReport(String staffId,
                                                  final StaffAnalysisEventSubscriber subscriber) {
        sApiInterface.getTeachingStaffExamReport(staffId).enqueue(new APICallback<TeachingStaffExamReportGetResponse>(TeachingStaffExamReportGetResponse.class) {
            @Override
            public void onAPIResponse(TeachingStaffExamReportGetResponse response) {
                subscriber.onGetTeachingStaffExamReportCompleted(response);
            }
        });
    }

    public static void getTeachingStaffChapterCompleted(String staffId,
                                                        final StaffAnalysisEventSubscriber subscriber) {
        sApiInterface.getTeachingStaffChapterCompleted(staffId).enqueue(new APICallback<TeachingStaffChapterCompletedGetResponse>(TeachingStaffChapterCompletedGetResponse.class) {
            @Override
            public void onAPIResponse(TeachingStaffChapterCompletedGetResponse response) {
                // This callback's name ends in ChapterCompleted with no further Completed suffix,
                // unlike its siblings. Subscriber implementations must match it exactly.
                subscriber.onGetTeachingStaffChapterCompleted(response);
            }
        });
    }

    public static void getTeachingStaffAssignment(String staffId,
                                                  final StaffAnalysisEventSubscriber subscriber) {
        sApiInterface.getTeachingStaffAssignment(staffId).enqueue(new APICallback<TeachingStaffAssignmentGetResponse>(TeachingStaffAssignmentGetResponse.class) {
            @Override
            public void onAPIResponse(TeachingStaffAssignmentGetResponse response) {
                // The subscriber method is named onGetTeachingStaffAssigmentCompleted.
                // Implementations of StaffAnalysisEventSubscriber must use that exact spelling for
                // this response to reach them.
                subscriber.onGetTeachingStaffAssigmentCompleted(response);
            }
        });
    }

    public static void getTeachingStaffClassAverage(String staffId,
                                                    final StaffAnalysisEventSubscriber subscriber) {
        sApiInterface.getTeachingStaffClassAverage(staffId).enqueue(new APICallback<TeachingStaffClassAverageGetResponse>(TeachingStaffClassAverageGetResponse.class) {
            @Override
            public void onAPIResponse(TeachingStaffClassAverageGetResponse response) {
                subscriber.onGetTeachingStaffClassAverageCompleted(response);
            }
        });
    }
}
