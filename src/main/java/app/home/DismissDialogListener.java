/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package app.home;

import android.content.DialogInterface;

import com.galrara.ui.home.Home;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(Home home) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
