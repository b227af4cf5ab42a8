/*
 * Requests the bootstrap payload from the general client and forwards it to the subscriber once
 * APICallback reports a response.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.BootstrapGetResponse;
import com.selnetia.school_admin.api.subscriber.BootstrapEventSubscriber;

public class BootstrapAPI extends APIAbstract {
    /**
     * No parameters are sent. The subscriber is final so the anonymous callback can still reach it
     * after this method has returned.
     */
    public static void getBootstrap(final BootstrapEventSubscriber subscriber){
        sApiInterface.getBootstrap()
            .enqueue(new APICallback<BootstrapGetResponse>(BootstrapGetResponse.class) {
            @Override
            public void onAPIResponse(BootstrapGetResponse response) {
                subscriber.onGetBootstrapCompleted(response);
            }
        });
    }
}
