/*
 * Application class that stores itself in a static field in onCreate, before initialising
 * SessionManager and Base. getStr and getInstance read that field, so a call before onCreate sees
 * null, and getStr then throws NullPointerException.
 */
package com.selnetia.school_admin.app;

import androidx.multidex.MultiDexApplication;

import com.selnetia.school_admin.utils.commonutil.app.Base;
import com.selnetia.school_admin.utils.session.SessionManager;

public class AppController extends MultiDexApplication {

    public static final String TAG = AppController.class
            .getSimpleName();

    private static AppController sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

       SessionManager.init(this);
       Base.initialize(this);
    }

    public static String getStr(int id) {
        return sInstance.getString(id);
    }

    public static synchronized AppController getInstance() {
        return sInstance;
    }
}
