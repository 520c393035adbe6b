/*
 * Click handler that closes the fragment's OTP dialog, reading the dialog from the fragment at
 * click time.
 */
package app.obrodex;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final ObroDexFragment categoryFragment;
    public DismissClickListener(ObroDexFragment obroDexFragment) {
        this.categoryFragment = obroDexFragment;
    }


    @Override
    public void onClick(View v) {
        categoryFragment.otpDialog.dismiss();
    }
}
