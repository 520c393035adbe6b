/*
 * Checks the code typed into the fragment's OTP entry when clicked. Exactly 6 characters builds a
 * PhoneAuthCredential from sessionTag and the code, shows loading, starts Firebase sign-in
 * reported to SignInCompleteListener, and closes the OTP dialog. Any other length shows a toast
 * and leaves the dialog open.
 */
package app.teldetra;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public class OtpVerifyClickListener implements View.OnClickListener {

    public final ObroDexFragment fragment;

    public OtpVerifyClickListener(ObroDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.otpPinEntry.getText().toString().length() == 6) {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(fragment.sessionTag, fragment.otpPinEntry.getText().toString());
            fragment.showLoading();
            fragment.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(fragment.getActivity(), new SignInCompleteListener(fragment));
            fragment.otpDialog.dismiss();
        } else {
            Toast.makeText(fragment.context, "Enter valid OTP", Toast.LENGTH_SHORT).show();
        }
    }
}
