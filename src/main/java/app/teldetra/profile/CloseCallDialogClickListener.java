/*
 * Closes the dialog held in the fragment's otpDialog field when the attached view is clicked,
 * leaving the fragment's other state unchanged.
 */
package app.teldetra.profile;

import android.view.View;

public class CloseCallDialogClickListener implements View.OnClickListener {
    public final TeldetraProfileFragment fragment;

    public CloseCallDialogClickListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.otpDialog.dismiss();
    }
}
