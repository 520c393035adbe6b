/*
 * Closes whatever dialog the fragment holds in passwordDialog at the moment of the tap, read from
 * the field each time.
 */
package app.teldetra.profile;

import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public DismissDialogListener(ProfileFragment profileFragment) {

        this.fragment = profileFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.passwordDialog.dismiss();
    }
}
