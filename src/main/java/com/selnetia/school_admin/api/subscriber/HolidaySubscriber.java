/*
 * Callbacks for the post, put, delete and get of holidays, each typed to its own response class;
 * implementers must define all four, because none has a default body.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.HolidayDeleteResponse;
import com.selnetia.school_admin.api.response.HolidayPostResponse;
import com.selnetia.school_admin.api.response.HolidayPutResponse;
import com.selnetia.school_admin.api.response.HolidaysGetResponse;

public interface HolidaySubscriber {

    void onPostHolidayCompleted(HolidayPostResponse response);

    void onPutHolidayCompleted(HolidayPutResponse response);

    void onDeleteHolidayCompleted(HolidayDeleteResponse response);

    void onGetHolidaysCompleted(HolidaysGetResponse response);
}
