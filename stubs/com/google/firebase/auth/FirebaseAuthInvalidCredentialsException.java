package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's (com.google.firebase:firebase-auth, not on Maven Central) error for
 * a malformed phone number or a wrong verification code.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
