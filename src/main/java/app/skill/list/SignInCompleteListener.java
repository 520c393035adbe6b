/*
 * Handles the result of signing in with the OTP credential from OtpVerifyClickListener. Loading is
 * hidden first on either outcome. Success continues the pending call request, while failure logs
 * the exception and shows the valid_otp string as a toast.
 */
package app.skill.list;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.galrara.R;
import com.galrara.ui.callhistory.CallForm;
import com.google.gson.Gson;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

public class SignInCompleteListener implements OnCompleteListener<AuthResult> {
	public final ObroDexFragment fragment;

	public SignInCompleteListener(ObroDexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(Task<AuthResult> task) {
		// This balances the showLoading call made in OtpVerifyClickListener before sign-in
		// started.
		fragment.hideLoading();
		// The success branch reads fragment.pendingCallReq and selectedTeldetra, so both must be
		// set before the OTP flow begins.
		if (task.isSuccessful()) {
			Log.e("SkillFragment", "verifyWithCredential:success");
			task.getResult()
					.getUser();
			// A call for "self" is requested at once. Any other value opens CallForm with the
			// selected teldetra and the pending phone as extras.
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
		} else {
			// The same valid_otp toast is shown whatever the exception is; only the log records
			// the actual cause.
			Log.w("SkillFragment", "verifyWithCredential:failure", task.getException());
			boolean invalidCode = task.getException() instanceof FirebaseAuthInvalidCredentialsException;
			Toast.makeText(fragment.context,
					fragment.getResources().getString(R.string.valid_otp), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
