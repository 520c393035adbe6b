/*
 * Confirms a delete. On click it closes the delete dialog and then starts the delete request for
 * the stored history id through CallHistoryFragment.deleteCallHistory.
 */
package app.astro.call;

import android.app.Dialog;
import android.view.View;

public class DeleteConfirmListener implements View.OnClickListener {
    public final Dialog dialog;

    public final CallHistoryFragment fragment;
    public final int historyId;

    public DeleteConfirmListener(CallHistoryFragment callHistoryFragment, Dialog dialog, int history_id) {
        this.fragment=callHistoryFragment;
        this.dialog=dialog;
        this.historyId = history_id;

    }
    @Override
    public void onClick(View v)
    {
        // The dialog closes before the request starts, so the fragment's loading indicator is not
        // shown under it.
        dialog.dismiss();

        CallHistoryFragment.deleteCallHistory(fragment, historyId);
    }
}
