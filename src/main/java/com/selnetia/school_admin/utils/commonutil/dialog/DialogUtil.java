/*
 * Builds and shows dialogs on the context given. The progress dialog is returned to the caller,
 * who keeps it and later hands it back to hideProgressDialog. The two alert builders send each
 * button click to the listener passed for it.
 */
package com.selnetia.school_admin.utils.commonutil.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.selnetia.school_admin.R;

/**
 * Utility for progress and confirmation dialogs
 */
public class DialogUtil {

    /**
     * Label of the negative button in showOkWithCloseDialog. It is a literal, while the other
     * button labels come from string resources.
     */
    private static final String CLOSE = "Close";

    /**
     * setCancelable(false) stops back presses from closing the dialog. The returned instance is
     * therefore the only handle for closing it, and a skipped hideProgressDialog call leaves it on
     * screen.
     */
    public static ProgressDialog showProgressDialog(Context context, String msg) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Accepts null, and a dialog that is no longer showing.
     */
    public static void hideProgressDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showYesNoDialogWithListener(Activity activity, String title, String msg,
                                                   DialogInterface.OnClickListener onYes,
                                                   DialogInterface.OnClickListener onNo) {
        // This dialog stays cancelable, so back or an outside tap can close it without either
        // listener running.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.dialog_yes, onYes)
                .setNegativeButton(R.string.dialog_no, onNo)
                .show();
    }

    /**
     * Not cancelable: only the two buttons close it.
     */
    public static void showOkWithCloseDialog(Activity activity, String title, String msg,
                                             DialogInterface.OnClickListener onOk,
                                             DialogInterface.OnClickListener onClose) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(CLOSE, onClose)
                .show();
    }
}
