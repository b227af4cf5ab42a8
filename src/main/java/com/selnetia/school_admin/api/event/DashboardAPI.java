/*
 * Gathers dashboard data from two clients. Staff notification totals and announcements go through
 * the notification-service client, while chapter completion counts, completion by staff and
 * today's birthdays go through the general client. Each method enqueues asynchronously and passes
 * the parsed response to one DashboardEventSubscriber callback, so firing all five calls yields
 * five independent callbacks.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.DBAnnouncementGetResponse;
import com.selnetia.school_admin.api.response.DBChapterCompletedByStaffGetResponse;
import com.selnetia.school_admin.api.response.DBChapterCompletedGetResponse;
import com.selnetia.school_admin.api.response.DBStaffNotificationGetResponse;
import com.selnetia.school_admin.api.response.DBTodaysBirthdayGetResponse;
import com.selnetia.school_admin.api.subscriber.DashboardEventSubscriber;

public class DashboardAPI extends APIAbstract {

    /**
     * Uses the notification-service client. Switching it to sApiInterface would route the request
     * through a different client built by APIUtil.
     */
    public static void getTotalStaffNotification(final DashboardEventSubscriber subscriber){
        sNotificationServiceApiInterface.getTotalStaffNotification()
                .enqueue(new APICallback<DBStaffNotificationGetResponse>(DBStaffNotificationGetResponse.class) {
                    @Override
                    public void onAPIResponse(DBStaffNotificationGetResponse response) {
                        subscriber.onGetTotalStaffNotificationCompleted(response);
                    }
                });
    }

    /**
     * The chapter count and by-staff requests are separate calls with separate response types and
     * callbacks, so each one reports on its own.
     */
    public static void getChapterCompletedCount(final DashboardEventSubscriber subscriber){
        sApiInterface.getChapterCompletedCount()
            .enqueue(new APICallback<DBChapterCompletedGetResponse>(DBChapterCompletedGetResponse.class) {
                @Override
                public void onAPIResponse(DBChapterCompletedGetResponse response) {
                    subscriber.onGetChapterCompletedCountCompleted(response);
                }
            });
    }

    public static void getChapterCompletedByStaff(final DashboardEventSubscriber subscriber){
        sApiInterface.getChapterCompletedByStaff()
                .enqueue(new APICallback<DBChapterCompletedByStaffGetResponse>(DBChapterCompletedByStaffGetResponse.class) {
                    @Override
                    public void onAPIResponse(DBChapterCompletedByStaffGetResponse response) {
                        subscriber.onGetChapterCompletedByStaffCompleted(response);
                    }
                });
    }

    /**
     * Sends no date, so the client does not choose which day's birthdays are returned.
     */
    public static void getTodaysBirthday(final DashboardEventSubscriber subscriber){
        sApiInterface.getTodaysBirthday()
                .enqueue(new APICallback<DBTodaysBirthdayGetResponse>(DBTodaysBirthdayGetResponse.class) {
                    @Override
                    public void onAPIResponse(DBTodaysBirthdayGetResponse response) {
                        subscriber.onGetTodaysBirthdayCompleted(response);
                    }
                });
    }

    /**
     * The three sort and audience arguments are all Strings forwarded unchanged in order, so
     * isParent must already be in the string form the service expects rather than a boolean. The
     * response arrives through onGetLatestAnnouncementCompleted, not through a callback named
     * after this method.
     */
    public static void getAnnouncement(String sortOn, String sortOrder, String isParent, final DashboardEventSubscriber subscriber){
        sNotificationServiceApiInterface.getAnnouncement(sortOn,sortOrder,isParent)
                .enqueue(new APICallback<DBAnnouncementGetResponse>(DBAnnouncementGetResponse.class) {
                    @Override
                    public void onAPIResponse(DBAnnouncementGetResponse response) {
                        subscriber.onGetLatestAnnouncementCompleted(response);
                    }
                });
    }

}
