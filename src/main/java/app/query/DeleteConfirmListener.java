/*
 * Click handler for the confirm control of the delete dialog. It closes the dialog, then calls the
 * fragment's static delete method with the stored request id.
 */
package app.query;

import android.app.Dialog;
import android.view.View;

public class DeleteConfirmListener implements View.OnClickListener {

    public final String requestId;
    public final MyQueryFragment fragment;
    public final Dialog dialog;

    public DeleteConfirmListener(MyQueryFragment fragment, Dialog dialog, String requestId) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.requestId = requestId;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MyQueryFragment.deleteQuery(fragment, requestId);
    }

}
