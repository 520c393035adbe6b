/*
 * Click handler that dismisses the given dialog; the ProfileFragment argument is accepted but not
 * stored.
 */
package app.teldetra.profile;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(ProfileFragment profileFragment, Dialog	dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
