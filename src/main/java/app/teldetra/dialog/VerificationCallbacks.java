/*
 * Firebase phone-auth callbacks that act on a CallNowDialog. The callNow field has no constructor
 * and must be set before any callback runs, because every callback dereferences it. onCodeSent
 * stores the verification id and shows the dialog's OTP dialog. onVerificationCompleted starts the
 * call or opens CallForm, depending on which checkbox is ticked. onVerificationFailed shows a
 * toast only for invalid credentials or rate limiting; other failures show nothing.
 */
package app.teldetra.dialog;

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

public class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    /**
     * Assigned from outside after construction; a null value makes each callback throw
     * NullPointerException.
     */
    public CallNowDialog callNow;

    @Override
    public void onCodeAutoRetrievalTimeOut(String s) {
        super.onCodeAutoRetrievalTimeOut(s);
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        String str = "onVerificationCompleted:" + phoneAuthCredential;

        // The checked option decides what happens next: call now, or open CallForm with the
        // teldetra as JSON and the typed mobile. If neither is checked, nothing happens.
        if (callNow.binding.cbself.isChecked()) {
            callNow.startCall();
        } else if (callNow.binding.cbother.isChecked()) {
            Intent intent = new Intent(callNow.getContext(), CallForm.class);
            // The teldetra is sent as Gson JSON under "astrologerres", so CallForm must parse it
            // back from that key.
            intent.putExtra("astrologerres", new Gson().toJson(callNow.teldetra));
            intent.putExtra("mobile", callNow.binding.etmobile.getText().toString());
            callNow.getContext().startActivity(intent);

        }
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        String str = "onVerificationFailed: " + e;
        // Only these two exception types get a message; any other FirebaseException is ignored.
        if (e instanceof FirebaseAuthInvalidCredentialsException) {
            Toast.makeText(callNow.context, "Enter Valid Phone", Toast.LENGTH_SHORT).show();
        } else if (e instanceof FirebaseTooManyRequestsException) {
            Toast.makeText(callNow.context, "Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken resendToken) {
        // The id from Firebase is kept on the dialog for later use with the OTP.
        callNow.verificationId = s;

        // Shows the OTP dialog only when it is not already visible, so a repeated code send does
        // not show it again.
        if (!callNow.otpDialog.isShowing()) {
            Dialog loader = callNow.otpDialog;
            if (loader != null)
                loader.show();
        }
    }
}
