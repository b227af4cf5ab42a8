/*
 * Reads, creates, updates and deletes events on the general client. Each method enqueues one call
 * and routes the response to its own EventSubscriber callback. No state is shared beyond the
 * inherited client, so the caller must do its own sequencing, such as refreshing the list after a
 * post completes.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.request.EventPostRequest;
import com.selnetia.school_admin.api.request.EventPutRequest;
import com.selnetia.school_admin.api.response.EventDeleteResponse;
import com.selnetia.school_admin.api.response.EventPostResponse;
import com.selnetia.school_admin.api.response.EventPutResponse;
import com.selnetia.school_admin.api.response.EventsGetResponse;
import com.selnetia.school_admin.api.subscriber.EventSubscriber;

public class EventAPI extends APIAbstract {
    /**
     * The isUpcoming flag is forwarded as is, and both values report through the same callback.
     * The subscriber has to remember which list it asked for.
     */
    public static void getEvents(boolean isUpcoming, final EventSubscriber subscriber){
        sApiInterface.getEvents(isUpcoming)
                .enqueue(new APICallback<EventsGetResponse>(EventsGetResponse.class) {
                    @Override
                    public void onAPIResponse(EventsGetResponse response) {
                        subscriber.onGetEventsCompleted(response);
                    }
                });
    }

    /**
     * Request objects are passed through untouched; building them and checking their fields is
     * left to the caller.
     */
    public static void postEvent(EventPostRequest request, final EventSubscriber subscriber){
        sApiInterface.postEvent(request)
                .enqueue(new APICallback<EventPostResponse>(EventPostResponse.class) {
                    @Override
                    public void onAPIResponse(EventPostResponse response) {
                        subscriber.onPostEventCompleted(response);
                    }
                });
    }

    public static void putEvent(EventPutRequest request, final EventSubscriber subscriber){
        sApiInterface.putEvent(request)
            .enqueue(new APICallback<EventPutResponse>(EventPutResponse.class) {
                @Override
                public void onAPIResponse(EventPutResponse response) {
                    subscriber.onPutEventCompleted(response);
                }
            });
    }

    /**
     * The event is addressed by its slud string alone. The outcome arrives through
     * onDeleteEventCompleted, and no list is reloaded here.
     */
    public static void deleteEvent(String slud, final EventSubscriber subscriber){
        sApiInterface.deleteEvent(slud)
            .enqueue(new APICallback<EventDeleteResponse>(EventDeleteResponse.class) {
                @Override
                public void onAPIResponse(EventDeleteResponse response) {
                    subscriber.onDeleteEventCompleted(response);
                }
            });
    }
}
