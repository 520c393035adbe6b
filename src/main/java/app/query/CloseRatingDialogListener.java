/*
 * Click handler that dismisses the fragment's current rating dialog. It reads the dialog from the
 * fragment at click time, not at construction.
 */
package app.query;

import android.view.View;

public class CloseRatingDialogListener implements View.OnClickListener {

    public final MyQueryFragment fragment;

    public CloseRatingDialogListener(MyQueryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.ratingDialog.dismiss();
    }

}
