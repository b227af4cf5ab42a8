package com.selnetia.school_admin.api.remote;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.selnetia.school_admin.api.response.GenericResponse;
import com.selnetia.school_admin.api.response.LoginPostResponse;
import com.selnetia.school_admin.api.response.ProfileGetResponse;
import com.selnetia.school_admin.api.subscriber.LoginEventSubscriber;
import com.selnetia.school_admin.api.utils.APIUtil;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.model.User;
import com.selnetia.school_admin.utils.session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base callback that turns every outcome, including transport failures and HTTP errors, into one
 * onAPIResponse call. On a first 401 or 403 it refreshes the token, reloads the profile and replays
 * the request once the profile arrives.
 */
public abstract  class APICallback<T extends GenericResponse> implements Callback<T>, LoginEventSubscriber {

    private Class<T> className;
    private Call<T> callServ;
    private boolean retried;

    public APICallback(Class<T> className){
        this.className = className;
    }

    @Override
    public void onResponse(Call<T> callServ, Response<T> response) {

        // Kept so retry() can replay this same request after reauthentication.
        this.callServ = callServ;

        // The profile request itself never refreshes, so a refused reload ends the chain.
        if ((response.code() == 401 || response.code() == 403) && !retried && className != ProfileGetResponse.class){
            retried = true;

            // getIdToken(true) forces a new token instead of a cached one. Passing this as
            // subscriber makes onGetProfileCompleted resume the request.
            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task1 -> {
                if (task1.isSuccessful()){
                    String idToken = task1.getResult().getToken();
                    SessionManager.getInstance().setApiToken(idToken);
                    CommunicationManager.getInstance().getProfile(this);
                } else {
                    onFailure(callServ,task1.getException());
                }
            });

            // Logged at once; the refresh completes later and asynchronously.
            Log.i("## AUTH ##", " REFRESHING... ");

        } else if (response.isSuccessful()){

            onAPIResponse(response.body());

        } else {

            // className lets the error body be parsed into the caller's own response type.
            onAPIResponse(APIUtil.processUnSuccessResponce(response.code(), response.errorBody(), className));

        }


    }

    @Override
    public void onFailure(Call<T> call, Throwable e) {
        onAPIResponse(APIUtil.getGenericResponseErr(className, e));
    }

    public abstract void onAPIResponse(T response);

    private void retry() {
        // A Retrofit Call runs only once, so a clone is enqueued. Reusing this callback means
        // another 401 or 403 is delivered as an error instead of starting another refresh.
        callServ.clone().enqueue(this);
    }

    @Override
    public void onPostLoginCompleted(LoginPostResponse response) {

    }

    @Override
    public void onGetProfileCompleted(ProfileGetResponse response) {

        // Only a non-null successful profile replays the request; otherwise an error is
        // delivered from here.
        if (response != null && response.isSuccess()){
            User user = response.getUser();
            SessionManager.getInstance().setLoginUser(user);
            retry();
        } else {
            onFailure(callServ, new Exception("Profile reload failed"));
        }

    }
}
