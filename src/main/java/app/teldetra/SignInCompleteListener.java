/*
 * Finishes the OTP sign-in started by OtpVerifyClickListener. Loading is hidden first, whatever
 * the outcome. On success, the fragment's saved callNowRequest and selectedTeldetra decide the
 * next step, the same choice PhoneVerificationCallbacks makes on automatic verification. On
 * failure, the exception is logged under a tag made of "TeldetraFragment" plus tabType, and the
 * valid_otp string is shown as a toast.
 */
package app.teldetra;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.galrara.R;
import com.galrara.ui.callhistory.CallForm;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.gson.Gson;

import app.helpers.UiStringHelper;

public class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final ObroDexFragment fragment;

    public SignInCompleteListener(ObroDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        fragment.hideLoading();
        if (task.isSuccessful()) {
            // Success is logged at error level under the tag "TeldetraFragment" joined with the
            // fragment's tabType.
            Log.e(UiStringHelper.startString("TeldetraFragment").append(fragment.tabType).toString(), "verifyWithCredential:success");
            task.getResult().getUser();
            // A callfor of "self" (any case) goes straight to requestCallNow. Any other value
            // opens CallForm with the teldetra as JSON under "astrologerres" and the phone under
            // "mobile".
            if (fragment.callNowRequest.getCallfor().equalsIgnoreCase("self")) {
                fragment.requestCallNow(fragment.selectedTeldetra, fragment.callNowRequest);
            } else {
                Intent intent = new Intent(fragment.getContext(), CallForm.class);
                intent.putExtra("astrologerres", new Gson().toJson(fragment.selectedTeldetra));
                intent.putExtra("mobile", fragment.callNowRequest.getPhone());
                fragment.getContext().startActivity(intent);
            }
        } else {
            Log.w(UiStringHelper.startString("TeldetraFragment").append(fragment.tabType).toString(), "verifyWithCredential:failure", task.getException());
            boolean isInvalidCredential = task.getException() instanceof FirebaseAuthInvalidCredentialsException;
            // The same valid_otp toast is shown for every failure, whatever the exception type.
            Toast.makeText(fragment.context, fragment.getResources().getString(R.string.valid_otp), Toast.LENGTH_SHORT).show();
        }
    }
}
