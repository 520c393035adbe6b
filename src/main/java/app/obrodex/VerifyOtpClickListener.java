/*
 * Click handler that checks the typed OTP. A six-character PIN is combined with the stored
 * verification id otpPhone into a Firebase credential and used to sign in, and
 * OtpVerifyCompleteListener handles the result on the activity.
 */
package app.obrodex;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public class VerifyOtpClickListener implements View.OnClickListener {
    public final ObroDexFragment categoryFragment;
    public VerifyOtpClickListener(ObroDexFragment obroDexFragment) {
        this.categoryFragment = obroDexFragment;
    }


    @Override
    public void onClick(View v) {
        if (categoryFragment.pinEntry.getText().toString().length() == 6) {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(categoryFragment.otpPhone, categoryFragment.pinEntry.getText().toString());
            categoryFragment.showLoading();
            categoryFragment.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(categoryFragment.getActivity(), new OtpVerifyCompleteListener(categoryFragment));
            // The dialog closes as soon as sign-in starts, before any result arrives. A wrong PIN
            // is then reported only by the listener's toast, while any other length, such as 5,
            // gets the toast below.
            categoryFragment.otpDialog.dismiss();

        } else {
            Toast.makeText(categoryFragment.context, "Enter valid OTP", Toast.LENGTH_SHORT).show();
        }
    }
}
