package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's (com.google.firebase:firebase-auth, not on Maven Central) phone
 * credential: a verification id together with the code the user entered.
 */
public class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    public String getSmsCode() {
        return smsCode;
    }
}
