package com.google.firebase.auth;

/** Stand-in for Firebase Auth's (com.google.firebase:firebase-auth, not on Maven Central) credential. */
public abstract class AuthCredential {
    public abstract String getProvider();
}
