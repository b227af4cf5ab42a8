package com.selnetia.school_admin.utils.commonutil.content;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.selnetia.school_admin.utils.commonutil.app.Base;

/**
 * Resource look-ups on the application context from Base
 */
public class ResourcesUtil {

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(Base.getContext(), colorRes);
    }
}
