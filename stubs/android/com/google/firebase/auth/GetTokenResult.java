// Stand-in for Firebase Auth (firebase-auth is not served here): see README, "Stand-ins".
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
