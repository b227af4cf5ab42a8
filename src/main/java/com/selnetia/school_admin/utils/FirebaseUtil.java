/*
 * Translates an exception from Firebase sign-in into a small result object holding readable text
 * and a numeric code, and logs the text at debug level. Callers pass the caught exception to
 * getFormattedMessage and read the message and code back from the returned holder.
 */
package com.selnetia.school_admin.utils;

import android.util.Log;

import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

public class FirebaseUtil {

    public static final String LOG_TAG = FirebaseUtil.class.getSimpleName();
    /**
     * Codes stored in the result; an exception that matches no branch leaves the int default 0,
     * which equals none of these.
     */
    public static final int INVALID_CODE = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_QUOTA = 3;

    /**
     * Mutable holder for one translated error.
     */
    public static class Firebase {
        private String message;
        private int errorCode;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }
    }

    /**
     * Checks the exception's type in order and fills a new holder; a
     * FirebaseTooManyRequestsException, for example, gives INVALID_QUOTA (3). Any other type
     * copies the exception's own message, and a null argument reaches that branch and throws
     * NullPointerException.
     */
    public static Firebase getFormattedMessage(Exception exception){
        Firebase firebase = new Firebase();
        if(exception instanceof FirebaseAuthInvalidCredentialsException){
            firebase.setMessage("Invalid Verification Code");
            firebase.setErrorCode(INVALID_CODE);
        }else if(exception instanceof FirebaseTooManyRequestsException){
            firebase.setMessage("Auth Quota Exceded");
            firebase.setErrorCode(INVALID_QUOTA);
        }  else
            if(exception instanceof FirebaseAuthInvalidCredentialsException){
            firebase.setMessage("Invalid Mobile Number");
            firebase.setErrorCode(INVALID_CODE);
        } else {
            firebase.setMessage(exception.getMessage());
        }
        Log.d(LOG_TAG, "getFormattedMessage: " + firebase.getMessage());
        return firebase;
    }
}
