// Stand-in for Firebase Auth (firebase-auth is not served here): see README, "Stand-ins".
// No SMS can be sent here, so only test phone numbers work, each with its fixed code, the way
// Firebase's own test numbers do. Any other number fails verification.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    /** Test phone numbers and their verification codes. */
    static final Map<String, String> TEST_NUMBERS = new HashMap<>();

    static {
        TEST_NUMBERS.put("+919876543210", "123456");
        TEST_NUMBERS.put("+919000000001", "111111");
    }

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TEST_NUMBERS.containsKey(phoneNumber)) {
                callbacks.onCodeSent(phoneNumber, new ForceResendingToken());
            } else {
                callbacks.onVerificationFailed(new FirebaseException(
                        "This sign-in accepts test phone numbers only"));
            }
        });
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        /** Called when a number is verified without a code; test numbers always need their code. */
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
