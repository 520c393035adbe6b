/*
 * Checks the typed OTP and, when it has six characters, builds a Firebase credential from it and
 * the stored verification ID and signs in, with VerifyCompleteListener handling the result.
 */
package app.teldetra.profile;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public class VerifyOtpClickListener implements View.OnClickListener {
    public final TeldetraProfileFragment fragment;

    public VerifyOtpClickListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Only the length is checked; for example "12345" shows the toast and no request is made.
        if (fragment.otpInput.getText().toString().length() == 6) {
            // fragment.otp must already hold the verification ID saved in onCodeSent.
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(fragment.otp, fragment.otpInput.getText().toString());
            TeldetraProfileFragment teldetraFragment = fragment;
            teldetraFragment.showLoading();
            teldetraFragment.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(teldetraFragment.getActivity(), new VerifyCompleteListener(teldetraFragment));
            // The dialog closes as soon as sign-in starts, before its result is known.
            fragment.otpDialog.dismiss();
        } else {
            Toast.makeText(fragment.context, "Enter valid OTP", Toast.LENGTH_SHORT).show();
        }
    }
}
