/*
 * Closes the fragment's current rating dialog on click. The rating field and comment text are left
 * as they are.
 */
package app.astro.report;

import android.view.View;

public class RatingDismissListener implements View.OnClickListener {
    private final ReportsFragment fragment;

    public RatingDismissListener(ReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.ratingDialog.dismiss();
    }
}
