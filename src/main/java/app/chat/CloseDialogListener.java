/*
 * Click listener for the end-chat dialog's iv_close view that dismisses the dialog it was built
 * with; the fragment argument is not kept.
 */
package app.chat;

import android.app.Dialog;
import android.view.View;

public class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(ChatFragment chatFragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
