/*
 * Sends login and profile requests through sAuthApiInterface, a client separate from the
 * sApiInterface that the other event classes use, and forwards each parsed response to the
 * matching LoginEventSubscriber callback.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.request.LoginRequest;
import com.selnetia.school_admin.api.response.LoginPostResponse;
import com.selnetia.school_admin.api.response.ProfileGetResponse;
import com.selnetia.school_admin.api.subscriber.LoginEventSubscriber;

public class LoginAPI extends APIAbstract {

    public static void postLogin(LoginRequest request,final LoginEventSubscriber subscriber) {
        sAuthApiInterface.postLogin(request).enqueue(new APICallback<LoginPostResponse>(LoginPostResponse.class) {
            @Override
            public void onAPIResponse(LoginPostResponse response) {
                subscriber.onPostLoginCompleted(response);
            }
        });
    }

    /**
     * No user identifier is passed here, so nothing in this request's arguments selects whose
     * profile comes back.
     */
    public static void getProfile(final LoginEventSubscriber subscriber) {
        sAuthApiInterface.getProfile().enqueue(new APICallback<ProfileGetResponse>(ProfileGetResponse.class) {
            @Override
            public void onAPIResponse(ProfileGetResponse response) {
                subscriber.onGetProfileCompleted(response);
            }
        });
    }

}
