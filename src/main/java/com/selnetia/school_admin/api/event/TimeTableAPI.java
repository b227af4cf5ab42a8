/*
 * Requests the timetable for one class and section through the shared sApiInterface and delivers
 * the parsed TimeTableGetResponse to the subscriber's onGetTimeTableCompleted. classId and
 * sectionId pass through unchanged and in that order.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.TimeTableGetResponse;
import com.selnetia.school_admin.api.subscriber.TimeTableEventSubscriber;

public class TimeTableAPI extends APIAbstract {

    public static void getTimeTable(String classId, String sectionId,
                                         final TimeTableEventSubscriber subscriber) {
        sApiInterface.getTimeTable(classId,sectionId).enqueue(new APICallback<TimeTableGetResponse>(TimeTableGetResponse.class) {
            @Override
            public void onAPIResponse(TimeTableGetResponse response) {
                subscriber.onGetTimeTableCompleted(response);
            }
        });
    }
}
