/*
 * Click handler for one keypad button, which appends its fixed digit to the verification dialog's
 * code through editPin.
 */
package app.signup;

import android.view.View;

public class DigitClickListener implements View.OnClickListener {
    private final VerificationDialog dialog;
    private final int digit;

    public DigitClickListener(VerificationDialog verificationDialog, int i) {
        this.dialog = verificationDialog;
        digit = i;
    }

    @Override
    public void onClick(View v) {
        dialog.editPin("" + digit, true);
    }
}
