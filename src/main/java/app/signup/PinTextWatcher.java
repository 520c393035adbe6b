/*
 * Watches the dialog's code text and passes the stored request and the code to the dialog's
 * listener once an edit leaves exactly six characters.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

public class PinTextWatcher implements TextWatcher {
    private final VerificationDialog dialog;

    public PinTextWatcher(VerificationDialog verificationDialog) {
        this.dialog = verificationDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // editPin replaces the whole text through setText, so count is the new length, and six
        // means a complete code.
        if (count == 6) {
            if (dialog.listener != null) {
                dialog.listener.onCodeVerified(dialog.signupReq, s.toString());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
