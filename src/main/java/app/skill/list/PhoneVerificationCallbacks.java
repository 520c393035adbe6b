/*
 * Receives the state changes of the phone verification started by OtpSendClickListener. onCodeSent
 * stores the verification id in fragment.pendingPhone for OtpVerifyClickListener and opens a
 * cleared OTP dialog. onVerificationCompleted runs when Firebase verifies without manual code
 * entry and continues the pending call request at once. onVerificationFailed shows a toast only
 * for an invalid number or too many requests.
 */
package app.skill.list;

import android.content.Intent;
import android.widget.Toast;

import com.galrara.ui.callhistory.CallForm;
import com.google.gson.Gson;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public class PhoneVerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
	public final ObroDexFragment fragment;

	public PhoneVerificationCallbacks(ObroDexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCodeAutoRetrievalTimeOut(String s) {
		super.onCodeAutoRetrievalTimeOut(s);
	}

	@Override
	public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken resendingToken) {
		fragment.pendingPhone = verificationId;
		// While the dialog is already open, a resent code updates the id but leaves the typed PIN
		// and dialog untouched.
		if (!fragment.otpDialog.isShowing()) {
			fragment.pinEntry.setText(null);
			fragment.hideLoading();
			if (fragment.otpDialog != null) {
				fragment.otpDialog.show();
			}
		}
	}

	@Override
	public void onVerificationCompleted(PhoneAuthCredential credential) {
		String message = "onVerificationCompleted:" + credential;
		// This is the same branching as SignInCompleteListener. "self" requests the call now; any
		// other callfor value opens CallForm with the teldetra as JSON and the phone.
		if (fragment.pendingCallReq.getCallfor()
				.equalsIgnoreCase("self")) {
			fragment.requestCallNow(fragment.selectedTeldetra, fragment.pendingCallReq);
		} else {
			Intent intent = new Intent(fragment.getContext(), CallForm.class);
			intent.putExtra("astrologerres", new Gson()
					.toJson(fragment.selectedTeldetra));
			intent.putExtra("mobile", fragment.pendingCallReq.getPhone());
			fragment.getContext()
					.startActivity(intent);
		}
	}

	@Override
	public void onVerificationFailed(FirebaseException e) {
		String message = "onVerificationFailed: " + e;
		// Other FirebaseException types produce no toast.
		if (e instanceof FirebaseAuthInvalidCredentialsException) {
			Toast.makeText(fragment.context, "Enter Valid Phone", Toast.LENGTH_SHORT)
					.show();
		} else if (e instanceof FirebaseTooManyRequestsException) {
			Toast.makeText(fragment.context, "Please try again later", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
