/*
 * A click handler that only dismisses the given dialog; the delete dialog binds it to llok, which
 * closes the dialog without deleting anything.
 */
package app.astro.call;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(CallHistoryFragment callHistoryFragment, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
