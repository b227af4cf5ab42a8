/*
 * Reads fee collection figures through the fee-service client: collection across all terms,
 * collection by group, and, for a term and class, either the paid count or the not-paid list
 * narrowed further by section. Each method enqueues one call and hands the parsed response to a
 * FeeCollectionEventSubscriber callback.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.FeeCollectionAllTermGetResponse;
import com.selnetia.school_admin.api.response.FeeGroupCollectionGetResponse;
import com.selnetia.school_admin.api.response.FeeTermNotPaidGetResponse;
import com.selnetia.school_admin.api.response.FeeTermWisePaidGetResponse;
import com.selnetia.school_admin.api.subscriber.FeeCollectionEventSubscriber;

public class FeeCollectionAPI extends APIAbstract {

    /**
     * Sends no filters at all, whereas the two term methods below need a termId and classId from
     * the caller.
     */
    public static void getFeeCollectionAllTerm(final FeeCollectionEventSubscriber subscriber){
        sFeeServiceApiInterface.getFeeCollectionAllTerm()
                .enqueue(new APICallback<FeeCollectionAllTermGetResponse>(FeeCollectionAllTermGetResponse.class) {
                    @Override
                    public void onAPIResponse(FeeCollectionAllTermGetResponse response) {
                        subscriber.onGetFeeCollectionAllTermCompleted(response);
                    }
                });
    }

    /**
     * Reports through onGetGroupFeeCollectionCompleted, whose word order differs from this
     * method's name; keep that in mind when looking for the handler.
     */
    public static void getFeeGroupCollection(final FeeCollectionEventSubscriber subscriber){
        sFeeServiceApiInterface.getFeeGroupCollection()
                .enqueue(new APICallback<FeeGroupCollectionGetResponse>(FeeGroupCollectionGetResponse.class) {
                    @Override
                    public void onAPIResponse(FeeGroupCollectionGetResponse response) {
                        subscriber.onGetGroupFeeCollectionCompleted(response);
                    }
                });
    }

    /**
     * Filters by term and class only. Adding a section, as getFeeTermNotPaidList does, would need
     * a matching interface parameter.
     */
    public static void getFeeTermWisePaidCount(String termId, String classId, final FeeCollectionEventSubscriber subscriber){
        sFeeServiceApiInterface.getFeeTermWisePaidCount(termId, classId)
                .enqueue(new APICallback<FeeTermWisePaidGetResponse>(FeeTermWisePaidGetResponse.class) {
                    @Override
                    public void onAPIResponse(FeeTermWisePaidGetResponse response) {
                        subscriber.onGetFeeTermWisePaidCountCompleted(response);
                    }
                });
    }

    /**
     * Arguments go in term, class, section order. All are Strings, so a swap at a call site
     * compiles and silently queries with the wrong filter.
     */
    public static void getFeeTermNotPaidList(String termId, String classId, String sectionId, final FeeCollectionEventSubscriber subscriber){
        sFeeServiceApiInterface.getFeeTermNotPaidList(termId, classId, sectionId)
                .enqueue(new APICallback<FeeTermNotPaidGetResponse>(FeeTermNotPaidGetResponse.class) {
                    @Override
                    public void onAPIResponse(FeeTermNotPaidGetResponse response) {
                        subscriber.onGetFeeTermNotPaidListCompleted(response);
                    }
                });
    }

}
