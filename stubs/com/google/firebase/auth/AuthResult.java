package com.google.firebase.auth;

/** Stand-in for Firebase Auth's (com.google.firebase:firebase-auth, not on Maven Central) sign-in result. */
public interface AuthResult {
    FirebaseUser getUser();
}
