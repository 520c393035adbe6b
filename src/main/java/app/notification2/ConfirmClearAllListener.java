/*
 * Handles the confirm button of the clear-all dialog: it starts the server call that deletes every
 * notification, then dismisses the dialog without waiting for the reply.
 */
package app.notification2;

import android.content.DialogInterface;

public class ConfirmClearAllListener implements DialogInterface.OnClickListener {


    public final NotificationFragment fragment;

    public ConfirmClearAllListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NotificationFragment.deleteAllNotifications(fragment);
        dialog.dismiss();
    }
}
