/*
 * Closes the ProfileFragment's otpDialog when the attached view is clicked; the listener keeps
 * only that fragment reference and holds no other state.
 */
package app.teldetra.profile;

import android.view.View;

public class CloseProfileDialogClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    public CloseProfileDialogClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(final View v) {
        profileFragment.otpDialog.dismiss();
    }
}
