/*
 * Reacts to the result of a Firebase sign-in started from ProfileFragment. Success logs and
 * submits the profile through ProfileFragment.submitProfile; failure logs the exception and shows
 * the valid-OTP message from resources.
 */
package app.teldetra.profile;

import android.util.Log;
import android.widget.Toast;

import com.galrara.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

public class ProfileSignInListener implements OnCompleteListener<AuthResult> {
    public final ProfileFragment profileFragment;

    public ProfileSignInListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onComplete(final Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Log.d("ProfileFragment", "signInWithCredential:success");
            task.getResult().getUser();
            // The profile is submitted only when task.isSuccessful() is true, so a failed sign-in never sends
            // it.
            ProfileFragment.submitProfile(profileFragment);
        } else {
            Log.w("ProfileFragment", "signInWithCredential:failure", task.getException());
            boolean isInvalidCredentials = task.getException() instanceof FirebaseAuthInvalidCredentialsException;
            // The same OTP message appears whatever caused the failure.
            Toast.makeText(profileFragment.context, profileFragment.getResources().getString(R.string.valid_otp), Toast.LENGTH_SHORT).show();
        }
    }
}
