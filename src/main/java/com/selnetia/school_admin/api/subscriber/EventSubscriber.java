/*
 * Callbacks covering get, post, put and delete of events, with one method per operation and a
 * matching response type; an implementer must provide all four even if it uses only one.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.EventDeleteResponse;
import com.selnetia.school_admin.api.response.EventPostResponse;
import com.selnetia.school_admin.api.response.EventPutResponse;
import com.selnetia.school_admin.api.response.EventsGetResponse;

public interface EventSubscriber {

    void onGetEventsCompleted(EventsGetResponse response);

    void onPostEventCompleted(EventPostResponse response);

    void onPutEventCompleted(EventPutResponse response);

    void onDeleteEventCompleted(EventDeleteResponse response);
}
