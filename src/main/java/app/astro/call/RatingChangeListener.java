/*
 * Copies every value the rating bar reports into the fragment's rating field, which
 * RateSubmitListener checks and sends.
 */
package app.astro.call;

import android.widget.RatingBar;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final CallHistoryFragment fragment;

    public RatingChangeListener(CallHistoryFragment callHistoryFragment) {
        this.fragment=callHistoryFragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        fragment.rating = v;
    }
}
