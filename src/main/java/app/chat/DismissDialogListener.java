/*
 * Click listener for the end-chat dialog's llok view that dismisses the dialog; the fragment
 * argument is not kept.
 */
package app.chat;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(ChatFragment chatFragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
