/*
 * A single-method callback that hands a BootstrapGetResponse to its implementer.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.BootstrapGetResponse;

public interface BootstrapEventSubscriber {

    void onGetBootstrapCompleted(BootstrapGetResponse response);

}
