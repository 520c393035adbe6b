/*
 * Dismisses the fragment's otpDialog whenever the view this listener is attached to is clicked.
 */
package app.teldetra;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ObroDexFragment fragment;

    public CancelClickListener(ObroDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.otpDialog.dismiss();
    }
}
