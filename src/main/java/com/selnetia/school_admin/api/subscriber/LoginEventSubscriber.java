/*
 * Two callbacks: one for the login post result, one for the fetched profile.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.LoginPostResponse;
import com.selnetia.school_admin.api.response.ProfileGetResponse;

public interface LoginEventSubscriber {

    void onPostLoginCompleted(LoginPostResponse response);

    void onGetProfileCompleted(ProfileGetResponse response);


}
