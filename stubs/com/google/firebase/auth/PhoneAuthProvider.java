package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Auth's PhoneAuthProvider (com.google.firebase:firebase-auth, not on Maven
 * Central). verifyPhoneNumber "sends" a random 6-digit code to a number in E.164 form ("+" and
 * 7 to 15 digits): the code is kept for the new verification id and can be read by a test with
 * getLastSentCode(). The callbacks run later on the main thread: onCodeSent, then
 * onCodeAutoRetrievalTimeOut when the timeout has passed; a malformed number gets
 * onVerificationFailed; a number given an auto-retrieved code in FirebaseAuthSettings gets
 * onVerificationCompleted.
 */
public class PhoneAuthProvider {

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    static final class Session {
        final String phoneNumber;
        final String code;

        Session(String phoneNumber, String code) {
            this.phoneNumber = phoneNumber;
            this.code = code;
        }
    }

    private static PhoneAuthProvider instance;
    private static final Map<String, Session> sessions = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static String lastSentCode;
    private static String lastPhoneNumber;

    private PhoneAuthProvider() {
    }

    public static synchronized PhoneAuthProvider getInstance() {
        if (instance == null) {
            instance = new PhoneAuthProvider();
        }
        return instance;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    static synchronized Session session(String verificationId) {
        return verificationId == null ? null : sessions.get(verificationId);
    }

    /** For tests: the code sent by the last verifyPhoneNumber call, or null. */
    public static synchronized String getLastSentCode() {
        return lastSentCode;
    }

    /** For tests: the number the last code was sent to, or null. */
    public static synchronized String getLastPhoneNumber() {
        return lastPhoneNumber;
    }

    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                            "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."));
                }
            });
            return;
        }
        String autoCode = FirebaseAuth.getInstance().getFirebaseAuthSettings().autoRetrievedCodes.get(phoneNumber);
        final String code = autoCode != null ? autoCode : String.format("%06d", random.nextInt(1000000));
        final String verificationId = UUID.randomUUID().toString();
        synchronized (PhoneAuthProvider.class) {
            sessions.put(verificationId, new Session(phoneNumber, code));
            lastSentCode = code;
            lastPhoneNumber = phoneNumber;
        }
        if (autoCode != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationCompleted(new PhoneAuthCredential(verificationId, code));
                }
            });
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeAutoRetrievalTimeOut(verificationId);
            }
        }, unit.toMillis(timeout));
    }
}
