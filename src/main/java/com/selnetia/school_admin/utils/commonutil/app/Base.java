package com.selnetia.school_admin.utils.commonutil.app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the helpers that take no Context argument.
 */
public class Base {

    private static Context sContext;

    public static void initialize(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
