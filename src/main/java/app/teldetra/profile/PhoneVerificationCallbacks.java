/*
 * Handles Firebase phone verification events for ProfileFragment. A sent code opens the OTP
 * dialog, an instant verification submits the profile, and two known failure types show a toast.
 */
package app.teldetra.profile;

import android.app.Dialog;
import android.widget.Toast;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public class PhoneVerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final ProfileFragment fragment;

    public PhoneVerificationCallbacks(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        String onVerificationCompleted = "onVerificationCompleted:" + phoneAuthCredential;
        // On automatic verification the profile is submitted directly; the credential is not used
        // here.
        ProfileFragment.submitProfile(this.fragment);
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        String onVerificationFailed = "onVerificationFailed: " + e;
        // Only an invalid number and too many requests produce a message; other failures show
        // nothing.
        if (e instanceof FirebaseAuthInvalidCredentialsException) {
            Toast.makeText(this.fragment.context, "Enter Valid Phone", Toast.LENGTH_SHORT).show();
        } else if (e instanceof FirebaseTooManyRequestsException) {
            Toast.makeText(this.fragment.context, "Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCodeSent(String string, PhoneAuthProvider.ForceResendingToken token) {
        // pendingText must be set before the user verifies, because OtpVerifyClickListener builds
        // the credential from it.
        this.fragment.pendingText = string;
        if (!this.fragment.otpDialog.isShowing()) {
            Dialog dialog = this.fragment.otpDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void onCodeAutoRetrievalTimeOut(String string) {
        // Nothing beyond the default happens on the auto-retrieval timeout, and the OTP dialog
        // stays as it is.
        super.onCodeAutoRetrievalTimeOut(string);
    }
}
