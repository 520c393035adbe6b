/*
 * Receives Firebase phone-verification events for ObroDexFragment. On automatic completion the OTP
 * step is skipped: a callfor of "self" in any case calls requestCallNow directly, and any other
 * value opens CallForm with the selected teldetra as JSON and the phone number. onCodeSent stores
 * the verification id in sessionTag, which OtpVerifyClickListener later pairs with the typed code,
 * and opens the OTP dialog. Failures show a toast for an invalid phone number or for too many
 * requests.
 */
package app.teldetra;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.galrara.ui.callhistory.CallForm;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

public class PhoneVerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

    public final ObroDexFragment fragment;

    public PhoneVerificationCallbacks(ObroDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        String message = "onVerificationCompleted:" + credential;
        if (fragment.callNowRequest.getCallfor().equalsIgnoreCase("self")) {
            fragment.requestCallNow(fragment.selectedTeldetra, fragment.callNowRequest);
        } else {
            Intent intent = new Intent(fragment.getContext(), CallForm.class);
            intent.putExtra("astrologerres", new Gson().toJson(fragment.selectedTeldetra));
            intent.putExtra("mobile", fragment.callNowRequest.getPhone());
            fragment.getContext().startActivity(intent);
        }
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        String message = "onVerificationFailed: " + e;

        // Any other FirebaseException type shows no toast.
        if (e instanceof FirebaseAuthInvalidCredentialsException) {
            Toast.makeText(fragment.context, "Enter Valid Phone", Toast.LENGTH_SHORT).show();
        } else if (e instanceof FirebaseTooManyRequestsException) {
            Toast.makeText(fragment.context, "Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCodeAutoRetrievalTimeOut(String s) {
        super.onCodeAutoRetrievalTimeOut(s);
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        fragment.sessionTag = verificationId;
        // If the dialog is already open, a later onCodeSent only replaces sessionTag. The typed
        // entry and the loading state stay as they are.
        if (!fragment.otpDialog.isShowing()) {
            fragment.otpPinEntry.setText(null);
            fragment.hideLoading();
            Dialog dialog = fragment.otpDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
