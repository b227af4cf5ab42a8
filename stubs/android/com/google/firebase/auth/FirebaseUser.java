// Stand-in for Firebase Auth (firebase-auth is not served here): see README, "Stand-ins".
// The ID token is "sandbox-id-token:" + the verified phone number; the backend replacement in
// stubs/server reads the admin's phone number back from it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("sandbox-id-token:" + phoneNumber));
    }
}
