/*
 * Copies every rating bar change, whether made by the user or in code, into
 * CallCompletionDialog.rating, which RatingSubmitListener reads.
 */
package app.teldetra.dialog;

import android.widget.RatingBar;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final CallCompletionDialog fragment;

    public RatingChangeListener(CallCompletionDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        fragment.rating = rating;
    }
}
