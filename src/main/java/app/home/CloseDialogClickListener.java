/*
 * Click handler that dismisses the dialog it was given whenever the bound view is tapped.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener(HomeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
