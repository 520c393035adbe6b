/*
 * Copies every rating bar change into the fragment's rating field, whether or not the user made
 * it, for SubmitRatingListener to read.
 */
package app.query;

import android.widget.RatingBar;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final MyQueryFragment fragment;

    public RatingChangeListener(MyQueryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        fragment.rating = rating;
    }

}
