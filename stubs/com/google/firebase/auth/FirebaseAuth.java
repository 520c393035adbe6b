/*
 * Unlike Firebase, no server is asked. The credential is cast to PhoneAuthCredential, so other
 * kinds throw. The code is checked against PhoneAuthProvider's in-memory session, and the uid is a
 * random 32-hex-character string kept per number in this singleton.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for FirebaseAuth (com.google.firebase:firebase-auth, not on Maven Central). Signs in
 * with a phone credential when its code is the one PhoneAuthProvider sent for that verification
 * id; any other code fails with FirebaseAuthInvalidCredentialsException. A phone number keeps the
 * same user id across sign-ins.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();
    private final Map<String, String> uidByPhone = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        PhoneAuthProvider.Session session = PhoneAuthProvider.session(phone.verificationId);
        if (session == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid."));
        }
        if (!session.code.equals(phone.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        String uid = uidByPhone.get(session.phoneNumber);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            uidByPhone.put(session.phoneNumber, uid);
        }
        final FirebaseUser user = new FirebaseUser(uid, session.phoneNumber);
        currentUser = user;
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }
}
