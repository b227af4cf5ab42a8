/*
 * Fetches the feedback list from the general client with no parameters. The response is forwarded
 * to the subscriber through onGetFeedbackCompleted once APICallback reports it.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.FeedbackGetResponse;
import com.selnetia.school_admin.api.subscriber.FeedbackEventSubscriber;

public class FeedbackAPI extends APIAbstract{
    /**
     * Returns immediately; the subscriber sees the data only later, inside onAPIResponse.
     */
    public static void getFeedbackList(final FeedbackEventSubscriber subscriber){
        sApiInterface.getFeedbackList()
            .enqueue(new APICallback<FeedbackGetResponse>(FeedbackGetResponse.class) {
                @Override
                public void onAPIResponse(FeedbackGetResponse response) {
                    subscriber.onGetFeedbackCompleted(response);
                }
            });
    }
}
