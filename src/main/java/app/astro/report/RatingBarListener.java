/*
 * Copies every rating bar change into the fragment's shared rating field. RatingSubmitListener
 * reads that field later, when submit is clicked.
 */
package app.astro.report;

import android.widget.RatingBar;

public class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    private final ReportsFragment fragment;

    public RatingBarListener(ReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        fragment.rating = rating;
    }
}
