/*
 * Wraps the holiday endpoints of the shared sApiInterface client in static methods, each of which
 * starts one request and routes its parsed result to a HolidaySubscriber. Every method follows the
 * same path: it builds the call from its arguments, enqueues it with an APICallback typed to the
 * expected response class, and forwards the object handed to onAPIResponse to the one subscriber
 * method for that operation. Nothing is returned directly and no state is kept between calls, so
 * callers learn the outcome only through the subscriber.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.request.HolidayPostRequest;
import com.selnetia.school_admin.api.request.HolidayPutRequest;
import com.selnetia.school_admin.api.response.HolidayDeleteResponse;
import com.selnetia.school_admin.api.response.HolidayPostResponse;
import com.selnetia.school_admin.api.response.HolidayPutResponse;
import com.selnetia.school_admin.api.response.HolidaysGetResponse;
import com.selnetia.school_admin.api.subscriber.HolidaySubscriber;

public class HolidayAPI extends APIAbstract {

    /**
     * The isActive flag is the request's only filter and is passed through unchanged. The
     * subscriber is dereferenced inside onAPIResponse without a check, so a null subscriber fails
     * only when a response is delivered, not when this method is called.
     */
    public static void getHolidays(boolean isActive,
                                  final HolidaySubscriber subscriber) {
        sApiInterface.getHolidays(isActive).enqueue(new APICallback<HolidaysGetResponse>(HolidaysGetResponse.class) {
            @Override
            public void onAPIResponse(HolidaysGetResponse response) {
                subscriber.onGetHolidaysCompleted(response);

            }
        });
    }

    public static void postHoliday(HolidayPostRequest request,final HolidaySubscriber subscriber) {
        sApiInterface.postHoliday(request).enqueue(new APICallback<HolidayPostResponse>(HolidayPostResponse.class) {
            @Override
            public void onAPIResponse(HolidayPostResponse response) {
                subscriber.onPostHolidayCompleted(response);
            }
        });
    }

    public static void putHoliday(HolidayPutRequest request,final HolidaySubscriber subscriber) {
        sApiInterface.putHoliday(request).enqueue(new APICallback<HolidayPutResponse>(HolidayPutResponse.class) {
            @Override
            public void onAPIResponse(HolidayPutResponse response) {
                subscriber.onPutHolidayCompleted(response);
            }
        });
    }

    public static void deleteHoliday(String id,final HolidaySubscriber subscriber) {
        sApiInterface.deleteHoliday(id).enqueue(new APICallback<HolidayDeleteResponse>(HolidayDeleteResponse.class) {
            @Override
            public void onAPIResponse(HolidayDeleteResponse response) {
                subscriber.onDeleteHolidayCompleted(response);
            }
        });
    }
}
