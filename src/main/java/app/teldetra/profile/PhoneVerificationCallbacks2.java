/*
 * Handles phone-verification events for TeldetraProfileFragment and drives its OTP dialog and call
 * flow. A sent code stores the verification ID in the fragment and opens the OTP dialog so the
 * user can type the code. An automatically completed verification skips the dialog and either
 * starts the call or opens CallForm. A failure shows a short message for two known error types.
 */
package app.teldetra.profile;

import android.content.Intent;
import android.widget.Toast;

import com.galrara.ui.callhistory.CallForm;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

public class PhoneVerificationCallbacks2 extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final TeldetraProfileFragment fragment;

    public PhoneVerificationCallbacks2(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCodeAutoRetrievalTimeOut(final String s) {
        super.onCodeAutoRetrievalTimeOut(s);
    }

    @Override
    public void onCodeSent(final String verificationID, final PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        // The stored ID is what VerifyOtpClickListener later pairs with the typed code to build
        // the credential.
        fragment.otp = verificationID;
        // On a resend the dialog may already be open, so the input is cleared and the dialog shown
        // only when it is not showing.
        if (!fragment.otpDialog.isShowing()) {
            fragment.otpInput.setText(null);
            fragment.hideLoading();
            if (fragment.otpDialog != null) {
                fragment.otpDialog.show();
            }
        }
    }

    @Override
    public void onVerificationCompleted(final PhoneAuthCredential credential) {
        String message = "onVerificationCompleted:" + credential;
        // A callfor of "self", in any letter case, starts the call directly; any other value hands
        // the teldetra as JSON and the phone to CallForm.
        if (fragment.callNowReq.getCallfor().equalsIgnoreCase("self")) {
            fragment.startCall(fragment.selectedTeldetra, fragment.callNowReq);
        } else {
            Intent i = new Intent(fragment.getContext(), CallForm.class);
            i.putExtra("astrologerres", new Gson().toJson(fragment.selectedTeldetra));
            i.putExtra("mobile", fragment.callNowReq.getPhone());
            fragment.getContext().startActivity(i);
        }
    }

    @Override
    public void onVerificationFailed(final FirebaseException e) {
        String message = "onVerificationFailed: " + e;
        // Failures of any other type show no message and leave the loading state as it is.
        if (e instanceof FirebaseAuthInvalidCredentialsException) {
            Toast.makeText(fragment.context, "Enter Valid Phone", Toast.LENGTH_SHORT).show();
        } else if (e instanceof FirebaseTooManyRequestsException) {
            Toast.makeText(fragment.context, "Please try again later", Toast.LENGTH_SHORT).show();
        }
    }
}
