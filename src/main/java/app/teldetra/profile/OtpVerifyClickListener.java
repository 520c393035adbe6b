/*
 * Checks the code typed in the OTP dialog and signs in with it, pairing it with the verification
 * id kept in pendingText.
 */
package app.teldetra.profile;

import android.view.View;
import android.widget.Toast;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import com.google.firebase.auth.PhoneAuthProvider;

public class OtpVerifyClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final PinEntryEditText pinEntry;

    public OtpVerifyClickListener(ProfileFragment fragment, PinEntryEditText pinEntry) {
        this.fragment = fragment;
        this.pinEntry = pinEntry;
    }

    @Override
    public void onClick(View v) {
        // Only exactly six characters are accepted; any other length shows a toast and leaves the
        // dialog open.
        if (this.pinEntry.getText().toString().length() == 6) {
            this.fragment.auth.signInWithCredential(PhoneAuthProvider.getCredential(this.fragment.pendingText, this.pinEntry.getText().toString()))
                    .addOnCompleteListener(this.fragment.getActivity(), new ProfileSignInListener(this.fragment));
            // The dialog closes right after sign-in starts, before its result reaches
            // ProfileSignInListener.
            this.fragment.otpDialog.dismiss();
            return;
        }
        Toast.makeText(this.fragment.context, "Enter valid OTP", Toast.LENGTH_SHORT).show();
    }
}
