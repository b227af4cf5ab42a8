/*
 * Four fee callbacks, each bound to its own response: all-term collection, the term not-paid list,
 * the term-wise paid count and group collection.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.FeeCollectionAllTermGetResponse;
import com.selnetia.school_admin.api.response.FeeGroupCollectionGetResponse;
import com.selnetia.school_admin.api.response.FeeTermNotPaidGetResponse;
import com.selnetia.school_admin.api.response.FeeTermWisePaidGetResponse;

public interface FeeCollectionEventSubscriber {

    void onGetFeeCollectionAllTermCompleted(FeeCollectionAllTermGetResponse response);

    void onGetFeeTermNotPaidListCompleted(FeeTermNotPaidGetResponse response);

    /**
     * Takes FeeTermWisePaidGetResponse; the not-paid list above uses the separate
     * FeeTermNotPaidGetResponse type.
     */
    void onGetFeeTermWisePaidCountCompleted(FeeTermWisePaidGetResponse response);

    void onGetGroupFeeCollectionCompleted(FeeGroupCollectionGetResponse response);
}
