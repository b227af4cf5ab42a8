/*
 * Declares five dashboard callbacks, each taking its own response type: staff notification totals,
 * the latest announcement, today's birthdays and two chapter-completion results.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.DBAnnouncementGetResponse;
import com.selnetia.school_admin.api.response.DBChapterCompletedByStaffGetResponse;
import com.selnetia.school_admin.api.response.DBChapterCompletedGetResponse;
import com.selnetia.school_admin.api.response.DBStaffNotificationGetResponse;
import com.selnetia.school_admin.api.response.DBTodaysBirthdayGetResponse;

public interface DashboardEventSubscriber {

    void onGetTotalStaffNotificationCompleted(DBStaffNotificationGetResponse response);

    void onGetLatestAnnouncementCompleted(DBAnnouncementGetResponse response);

    void onGetTodaysBirthdayCompleted(DBTodaysBirthdayGetResponse response);

    /**
     * Differs from onGetChapterCompletedCountCompleted only by payload:
     * DBChapterCompletedByStaffGetResponse versus DBChapterCompletedGetResponse.
     */
    void onGetChapterCompletedByStaffCompleted(DBChapterCompletedByStaffGetResponse response);

    void onGetChapterCompletedCountCompleted(DBChapterCompletedGetResponse response);

}
