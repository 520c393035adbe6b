/*
 * Dismisses the given dialog on click. The delete dialog attaches it to its llok view, which
 * therefore closes without deleting.
 */
package app.astro.report;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogDismissListener(ReportsFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
