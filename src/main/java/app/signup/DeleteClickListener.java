/*
 * Click handler that deletes the last character of the verification dialog's code by calling
 * editPin with add false.
 */
package app.signup;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    private final VerificationDialog dialog;

    public DeleteClickListener(VerificationDialog verificationDialog) {
        this.dialog = verificationDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.editPin("", false);
    }
}
