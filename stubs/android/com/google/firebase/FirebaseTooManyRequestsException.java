// Stand-in for Firebase Auth (firebase-auth is not served here): see README, "Stand-ins".
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
