package app.teldetra.profile;

import android.util.Log;
import android.widget.Toast;

import com.galrara.R;

import d.m.a.e.n.e_2;
import d.m.a.e.n.k;
import d.m.c.j.c_2;
import d.m.c.j.i_2;

/**
 * Handles the result of the sign-in task started from ProfileFragment.
 */
public class ProfileSignInListener implements e_2<c_2> {
    public final ProfileFragment profileFragment;

    public ProfileSignInListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onComplete(final k<c_2> task) {
        if (task.n()) {
            Log.d("ProfileFragment", "signInWithCredential:success");
            task.k().s();
            // The profile is submitted only when task.n() is true, so a failed sign-in never sends
            // it.
            ProfileFragment.submitProfile(profileFragment);
        } else {
            Log.w("ProfileFragment", "signInWithCredential:failure", task.j());
            boolean isInvalidCredentials = task.j() instanceof i_2;
            // Every failure shows the same valid_otp message, whatever the exception type.
            Toast.makeText(profileFragment.context, profileFragment.getResources().getString(R.string.valid_otp), Toast.LENGTH_SHORT).show();
        }
    }
}
