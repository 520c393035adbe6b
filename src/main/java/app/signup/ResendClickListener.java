/*
 * Click handler for the resend button, which passes the dialog's sign-up request to the listener's
 * onResendRequested and does nothing when no listener is set.
 */
package app.signup;

import android.view.View;

public class ResendClickListener implements View.OnClickListener {
    private final VerificationDialog dialog;

    public ResendClickListener(VerificationDialog verificationDialog) {
        this.dialog = verificationDialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onResendRequested(dialog.signupReq);
        }
    }
}
