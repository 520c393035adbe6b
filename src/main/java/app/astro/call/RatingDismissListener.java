/*
 * Closes the fragment's current rating dialog; the rating resets the next time showRatingDialog
 * opens one.
 */
package app.astro.call;

import android.view.View;

public class RatingDismissListener implements View.OnClickListener {


    public final CallHistoryFragment fragment;

    public RatingDismissListener(CallHistoryFragment callHistoryFragment) {
               fragment=callHistoryFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.ratingDialog.dismiss();
    }
}
