// Stand-in for Firebase Auth (firebase-auth is not served here): see README, "Stand-ins".
// Phone sign-in with test numbers only (see PhoneAuthProvider); the signed-in user lasts for the
// process, as nothing here keeps it on disk.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String code = PhoneAuthProvider.TEST_NUMBERS.get(credential.verificationId);
        if (code == null || !code.equals(credential.code)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "The verification code is invalid"));
        }
        currentUser = new FirebaseUser(credential.verificationId);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public void signOut() {
        currentUser = null;
    }
}
