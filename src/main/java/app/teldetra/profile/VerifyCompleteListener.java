/*
 * Handles the result of signing in with the OTP credential built in VerifyOtpClickListener. It
 * first hides the fragment's loading state. On success it starts the call or opens CallForm,
 * depending on the request's callfor value. On failure it logs the exception and shows the
 * valid-OTP message.
 */
package app.teldetra.profile;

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

public class VerifyCompleteListener implements OnCompleteListener<AuthResult> {
    public final TeldetraProfileFragment fragment;

    public VerifyCompleteListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(final Task<AuthResult> task) {
        // This runs before the branch, so the loading state clears on both success and failure.
        fragment.hideLoading();
        if (task.isSuccessful()) {
            Log.e("TAG", "verifyWithCredential:success");
            task.getResult().getUser();
            // "self" in any letter case starts the call directly; any other value opens CallForm
            // with the teldetra under "astrologerres" and the phone under "mobile".
            if (fragment.callNowReq.getCallfor().equalsIgnoreCase("self")) {
                fragment.startCall(fragment.selectedTeldetra, fragment.callNowReq);
            } else {
                Intent i = new Intent(fragment.getContext(), CallForm.class);
                i.putExtra("astrologerres", new Gson().toJson(fragment.selectedTeldetra));
                i.putExtra("mobile", fragment.callNowReq.getPhone());
                fragment.getContext().startActivity(i);
            }
        } else {
            // The same OTP message appears whatever caused the failure.
            Log.w("TAG", "verifyWithCredential:failure", task.getException());
            boolean isInvalidCredentials = task.getException() instanceof FirebaseAuthInvalidCredentialsException;
            Toast.makeText(fragment.context, fragment.getResources().getString(R.string.valid_otp), Toast.LENGTH_SHORT).show();
        }
    }
}
