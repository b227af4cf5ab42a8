/*
 * A single callback handing a FeedbackGetResponse to whoever implements this interface.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.FeedbackGetResponse;

public interface FeedbackEventSubscriber {

    void onGetFeedbackCompleted(FeedbackGetResponse response);
}
