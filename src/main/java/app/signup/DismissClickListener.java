/*
 * Click handler that closes the sign-up fragment's current dialog through its dialog field,
 * whatever view was clicked.
 */
package app.signup;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final SignUpFragment fragment;

    public DismissClickListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.dialog.dismiss();
    }
}
