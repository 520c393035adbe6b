/*
 * Checks the entered OTP. A six-character entry becomes a credential and is signed in through
 * firebaseAuth, and SignInCompleteListener handles the outcome; any other length only shows a
 * toast.
 */
package app.skill.list;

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
		if (fragment.pinEntry.getText()
				.toString()
				.length() == 6) {
			// pendingPhone holds the verification id saved in onCodeSent, so a code must have been
			// sent first.
			PhoneAuthCredential credential =
					PhoneAuthProvider.getCredential(fragment.pendingPhone, fragment.pinEntry.getText()
							.toString());
			fragment.showLoading();
			fragment.firebaseAuth.signInWithCredential(credential)
					.addOnCompleteListener(fragment.getActivity(), new SignInCompleteListener(fragment));
			// The dialog closes right after sign-in starts, before its result arrives.
			fragment.otpDialog.dismiss();
		} else {
			Toast.makeText(fragment.context, "Enter valid OTP", Toast.LENGTH_SHORT).show();
		}
	}
}
