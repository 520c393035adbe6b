/*
 * Finishes the OTP sign-in started by VerifyOtpClickListener and continues the call the user asked
 * for. On success, a callfor of self (in any case) calls requestCallNow for the selected teldetra
 * with the stored callNowReq. Any other value opens CallForm with the teldetra as Gson JSON and
 * the phone number. On failure it logs the exception and shows the valid_otp string as a toast.
 */
package app.obrodex;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.galrara.R;
import com.galrara.ui.callhistory.CallForm;
import com.google.gson.Gson;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

public class OtpVerifyCompleteListener implements OnCompleteListener<AuthResult> {
    public final ObroDexFragment categoryFragment;
    public OtpVerifyCompleteListener(ObroDexFragment obroDexFragment) {
        this.categoryFragment = obroDexFragment;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // Loading is hidden first, because VerifyOtpClickListener showed it before sign-in; this
        // leaves it off on both branches.
        categoryFragment.hideLoading();
        if (task.isSuccessful()) {
            Log.e("CategoryFragment", "verifyWithCredential:success");
            task.getResult().getUser();
            if (categoryFragment.callNowReq.getCallfor().equalsIgnoreCase("self")) {
                categoryFragment.requestCallNow(categoryFragment.selectedTeldetra, categoryFragment.callNowReq);
            } else {

                // CallForm receives the teldetra serialised under astrologerres and the number
                // under mobile.
                Intent se = new Intent(categoryFragment.getContext(), CallForm.class);
                se.putExtra("astrologerres", new Gson().toJson(categoryFragment.selectedTeldetra));
                se.putExtra("mobile", categoryFragment.callNowReq.getPhone());
                categoryFragment.getContext().startActivity(se);

            }

        } else {
            Log.w("CategoryFragment", "verifyWithCredential:failure", task.getException());
            boolean invalidCredential = task.getException() instanceof FirebaseAuthInvalidCredentialsException;
            String message = categoryFragment.getResources().getString(R.string.valid_otp);
            Toast.makeText(categoryFragment.context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
