/*
 * Lists enquiries and updates an enquiry's status through the general client. Each call is
 * enqueued asynchronously and its result is forwarded to an EnquiryEventSubscriber.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.request.EnquiryStatusPutRequest;
import com.selnetia.school_admin.api.response.EnquiryGetResponse;
import com.selnetia.school_admin.api.response.EnquiryStatusPutResponse;
import com.selnetia.school_admin.api.subscriber.EnquiryEventSubscriber;

public class EnquiryAPI extends APIAbstract {
    public static void getEnquiry(final EnquiryEventSubscriber subscriber){
        sApiInterface.getEnquiry()
            .enqueue(new APICallback<EnquiryGetResponse>(EnquiryGetResponse.class) {
                @Override
                public void onAPIResponse(EnquiryGetResponse response) {
                    subscriber.onGetEnquiryCompleted(response);
                }
            });
    }

    /**
     * The caller builds the complete EnquiryStatusPutRequest and it is sent as given. The outcome
     * returns only through onPutEnquiryStatusCompleted; nothing here refreshes the list from
     * getEnquiry.
     */
    public static void updateEnquiry(EnquiryStatusPutRequest request, final EnquiryEventSubscriber subscriber){
        sApiInterface.updateEnquiry(request)
                .enqueue(new APICallback<EnquiryStatusPutResponse>(EnquiryStatusPutResponse.class) {
                    @Override
                    public void onAPIResponse(EnquiryStatusPutResponse response) {
                        subscriber.onPutEnquiryStatusCompleted(response);
                    }
                });
    }
}
