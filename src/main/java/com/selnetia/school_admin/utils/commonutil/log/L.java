/*
 * Logs an exception at error level, tagged "L", with its stack trace.
 */
package com.selnetia.school_admin.utils.commonutil.log;

import android.util.Log;

/**
 * Utility for logging
 */
public class L {

    private static final String TAG = L.class.getSimpleName();

    public static void log(Exception e) {
        // A null message is logged as the text "null".
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
