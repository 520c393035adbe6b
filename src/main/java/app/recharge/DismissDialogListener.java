/*
 * Dialog button listener that only closes the dialog; the fragment passed in is not kept.
 */
package app.recharge;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(RechargeFragment rechargeFragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
