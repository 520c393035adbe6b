package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Auth's (com.google.firebase:firebase-auth, not on Maven Central) settings.
 * As in the real SDK, a phone number given an auto-retrieved code is verified at once
 * (onVerificationCompleted) instead of being sent a code.
 */
public class FirebaseAuthSettings {
    final Map<String, String> autoRetrievedCodes = new HashMap<>();

    FirebaseAuthSettings() {
    }

    public void setAutoRetrievedSmsCodeForPhoneNumber(String phoneNumber, String smsCode) {
        if (phoneNumber == null || smsCode == null) {
            autoRetrievedCodes.clear();
        } else {
            autoRetrievedCodes.put(phoneNumber, smsCode);
        }
    }
}
