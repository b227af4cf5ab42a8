// Stand-in for Firebase Auth (firebase-auth is not served here): see README, "Stand-ins".
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
