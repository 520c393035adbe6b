/*
 * Handles the delete dialog's confirm button. It dismisses the dialog first, then asks the
 * fragment to delete the report whose id this listener was built with.
 */
package app.astro.report;

import android.app.Dialog;
import android.view.View;

public class DeleteConfirmListener implements View.OnClickListener {
    private final ReportsFragment fragment;
    private final Dialog dialog;
    private final String reportId;

    public DeleteConfirmListener(ReportsFragment fragment, Dialog dialog, String reportId) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.reportId = reportId;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.deleteReport(reportId);
    }
}
