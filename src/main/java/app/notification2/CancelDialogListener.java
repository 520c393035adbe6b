/*
 * Button handler that only dismisses its dialog, leaving the notification list and server
 * untouched.
 */
package app.notification2;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(NotificationFragment ignoredFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
