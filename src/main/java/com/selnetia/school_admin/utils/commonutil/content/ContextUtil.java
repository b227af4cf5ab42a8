package com.selnetia.school_admin.utils.commonutil.content;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.selnetia.school_admin.utils.commonutil.app.Base;

/**
 * Context calls made on the application context from Base
 */
public class ContextUtil {

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(Base.getContext(), colorRes);
    }

    public static PackageManager getPackageManager() {
        return Base.getContext().getPackageManager();
    }

    /**
     * The application context is not an activity, so the intent gets FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Base.getContext().startActivity(intent);
    }
}
