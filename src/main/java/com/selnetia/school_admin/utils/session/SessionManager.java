/*
 * Keeps the session in one private SharedPreferences file through a process-wide singleton. init
 * builds the instance, and getInstance returns null until then. The setters write with apply,
 * which saves asynchronously. The login user is stored as Gson JSON and parsed again on each read.
 */
package com.selnetia.school_admin.utils.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.selnetia.school_admin.model.User;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

/**
 * The signed-in session (API token and login user), kept in SharedPreferences. init must run
 * first, from the Application.
 */
public class SessionManager {

    private static final String PREF_NAME = "school_admin_session";
    private static final String KEY_API_TOKEN = "api_token";
    private static final String KEY_LOGIN_USER = "login_user";
    private static final String KEY_DRAWER_VISIBLE = "drawer_visible";
    private static final String KEY_DOWNLOAD_STATUS = "download_status";

    private static SessionManager sInstance;

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    private SessionManager(Context context) {
        // Taking the application context keeps the singleton from holding an activity.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Calling init again replaces the instance, but the new one reads the same preference
        // file.
        sInstance = new SessionManager(context);
    }

    public static SessionManager getInstance() {
        return sInstance;
    }

    public void setApiToken(String apiToken) {
        mPreferences.edit().putString(KEY_API_TOKEN, apiToken).apply();
    }

    public String getApiToken() {
        return mPreferences.getString(KEY_API_TOKEN, null);
    }

    public void setLoginUser(User user) {
        // Storing null removes the key in SharedPreferences, which makes isLoggedIn false
        // afterwards.
        mPreferences.edit().putString(KEY_LOGIN_USER, user == null ? null : mGson.toJson(user)).apply();
    }

    public User getLoginUser() {
        String json = mPreferences.getString(KEY_LOGIN_USER, null);
        return json == null ? null : mGson.fromJson(json, User.class);
    }

    public boolean isLoggedIn() {
        // A stored user with a missing or blank token, for example after setApiToken(" "), counts
        // as signed out.
        return mPreferences.contains(KEY_LOGIN_USER) && TextUtil.isValidString(getApiToken());
    }

    /**
     * Clears the stored session and signs out of Firebase. Starting the login screen is left to
     * the caller.
     */
    public void logoutUser() {
        // clear removes every key in the file, not only the token and user, so the drawer and
        // download flags reset as well.
        mPreferences.edit().clear().apply();
        FirebaseAuth.getInstance().signOut();
    }

    public void setDrawerVisible(boolean visible) {
        mPreferences.edit().putBoolean(KEY_DRAWER_VISIBLE, visible).apply();
    }

    public boolean getDownloadStatus() {
        // Reads false when the key was never written or after logoutUser.
        return mPreferences.getBoolean(KEY_DOWNLOAD_STATUS, false);
    }
}
