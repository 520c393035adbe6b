/*
 * Builds the login dialog around a single red text view and lets callers put a failure message in
 * it. showError does nothing before onCreateDialog has run, because errorText is still null then.
 */
package payment.ui.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** The checkout login dialog; showError puts the reason of a failed login in it. */
public class LoginDialog extends DialogFragment {
    public TextView errorText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        errorText = new TextView(requireContext());
        errorText.setTextColor(Color.RED);
        // The text view is the dialog's whole content, so the dialog shows only its title until an
        // error is set.
        return new AlertDialog.Builder(requireContext()).setTitle("Login").setView(errorText).create();
    }

    public void showError(String message) {
        if (errorText != null) {
            errorText.setText(message);
        }
    }
}
