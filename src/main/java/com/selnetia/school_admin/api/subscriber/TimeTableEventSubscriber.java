/*
 * A single callback handing a TimeTableGetResponse to its implementer.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.TimeTableGetResponse;

public interface TimeTableEventSubscriber {

    void onGetTimeTableCompleted(TimeTableGetResponse response);
}
