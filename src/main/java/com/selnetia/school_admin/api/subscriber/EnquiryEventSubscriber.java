/*
 * Two callbacks: one receives an EnquiryGetResponse, the other an EnquiryStatusPutResponse for a
 * status change.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.EnquiryGetResponse;
import com.selnetia.school_admin.api.response.EnquiryStatusPutResponse;

public interface EnquiryEventSubscriber {

    void onGetEnquiryCompleted(EnquiryGetResponse response);

    void onPutEnquiryStatusCompleted(EnquiryStatusPutResponse response);
}
