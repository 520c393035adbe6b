/*
 * Receives Firebase phone-verification events for the fragment's OTP flow. A sent code stores its
 * verification id in otpPhone, which VerifyOtpClickListener later pairs with the typed PIN. An
 * instant verification skips the dialog and goes straight to the call or to CallForm, as
 * OtpVerifyCompleteListener does after manual entry.
 */
package app.obrodex;

import android.content.Intent;
import android.widget.Toast;

import com.galrara.ui.callhistory.CallForm;
import com.google.gson.Gson;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

/**
 * Its onCodeSent, onVerificationCompleted and onVerificationFailed methods drive the OTP dialog,
 * the direct call path and the error toasts.
 */
public class PhoneVerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final ObroDexFragment categoryFragment;
    public PhoneVerificationCallbacks(ObroDexFragment obroDexFragment) {
        this.categoryFragment = obroDexFragment;
    }


        @Override
        public void onCodeAutoRetrievalTimeOut(String otpPhone) {
            super.onCodeAutoRetrievalTimeOut(otpPhone);

        }

        @Override
        public void onCodeSent(String verificationId,
                                 PhoneAuthProvider.ForceResendingToken token) {
            // The id is stored even when the dialog is already open, so a resend replaces the id
            // used for the next PIN check.
            categoryFragment.otpPhone = verificationId;
            // Only when the dialog is not yet showing are the PIN cleared, loading hidden and the
            // dialog opened. While it is open, the typed PIN stays and hideLoading is not called.
            if (!categoryFragment.otpDialog.isShowing()) {
                categoryFragment.pinEntry.setText(null);
                categoryFragment.hideLoading();

                if (categoryFragment.otpDialog != null)
                    categoryFragment.otpDialog.show();

            }
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            String message = "onVerificationCompleted:" + credential;

            // Same branching as OtpVerifyCompleteListener: self, in any case, calls
            // requestCallNow; anything else opens CallForm with the teldetra JSON and the phone.
            if (categoryFragment.callNowReq.getCallfor().equalsIgnoreCase("self")) {
                categoryFragment.requestCallNow(categoryFragment.selectedTeldetra, categoryFragment.callNowReq);
            } else {
                Intent se = new Intent(categoryFragment.getContext(), CallForm.class);
                se.putExtra("astrologerres", new Gson().toJson(categoryFragment.selectedTeldetra));
                se.putExtra("mobile", categoryFragment.callNowReq.getPhone());
                categoryFragment.getContext().startActivity(se);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            String message = "onVerificationFailed: " + e;
            // Only an invalid-credentials or a too-many-requests failure produces a toast; other
            // failures show nothing.
            if (e instanceof FirebaseAuthInvalidCredentialsException)
                Toast.makeText(categoryFragment.context, "Enter Valid Phone", Toast.LENGTH_SHORT).show();
            else if (e instanceof FirebaseTooManyRequestsException)
                Toast.makeText(categoryFragment.context, "Please try again later", Toast.LENGTH_SHORT).show();
        }
    }
