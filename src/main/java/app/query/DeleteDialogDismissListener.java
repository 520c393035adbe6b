/*
 * Click handler that only dismisses the delete dialog; the fragment argument is not stored.
 */
package app.query;

import android.app.Dialog;
import android.view.View;

public class DeleteDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DeleteDialogDismissListener(MyQueryFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
