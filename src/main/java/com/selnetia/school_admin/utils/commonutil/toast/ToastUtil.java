package com.selnetia.school_admin.utils.commonutil.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

/**
 * Utility for displaying toast in entire application
 */
public class ToastUtil {

    /**
     * Display Toast
     * @param inMessage Message to be displayed
     */
    public static void showToast(Context inContext, String inMessage) {
        // NO_GRAVITY keeps the platform's default toast position.
        showToast(inContext, inMessage, Gravity.NO_GRAVITY);
    }

    /**
     * Display Toast
     * @param inContext Context
     * @param stringResId Message to be displayed
     */
    public static void showToast(Context inContext, int stringResId) {
        // A null context returns silently, since the string resource cannot be resolved without
        // it.
        if (inContext == null) {
            return;
        }

        showToast(inContext, inContext.getString(stringResId));
    }

    /**
     * Display Toast
     * @param inContext Context
     * @param stringResId Message to be displayed
     * @param inGravity Gravity
     */
    public static void showToast(Context inContext, int stringResId, int inGravity) {
        if (inContext == null) {
            return;
        }

        showToast(inContext, inContext.getString(stringResId), inGravity);
    }

    /**
     * Display Center Focussed Toast
     * @param inContext Context
     * @param inMessage Message to be displayed
     */
    public static void showCenterToast(Context inContext,
                                       String inMessage) {
        showToast(inContext, inMessage, Gravity.CENTER);
    }

    /**
     * Display Center Focussed Toast
     * @param inContext Context
     * @param stringResId Message to be displayed
     */
    public static void showCenterToast(Context inContext,
                                       int stringResId) {
        showCenterToast(inContext, inContext.getString(stringResId));
    }

    /**
     * Display Toast
     * @param inContext Context
     * @param inMessage Toast Message
     * @param inGravity Gravity
     */
    public static void showToast(Context inContext,
                                 String inMessage, int inGravity) {
        // Messages that TextUtil.isValidString rejects produce no toast at all.
        if (!TextUtil.isValidString(inMessage)) {
            return;
        }

        // Custom gravity is applied only when one was requested, with zero x and y offsets. Every
        // toast here uses LENGTH_LONG.
        if(inGravity == Gravity.NO_GRAVITY){
            Toast.makeText(inContext, inMessage, Toast.LENGTH_LONG).show();
        } else{
            Toast toast = Toast.makeText(inContext, inMessage, Toast.LENGTH_LONG);
            toast.setGravity(inGravity, 0, 0);
            toast.show();
        }
    }
}
