/*
 * Copies each new rating-bar value into CallCompletionDialog2.rating, which SubmitRatingListener
 * reads on submit and requires to be at least 1.
 */
package app.teldetra.dialog;

import android.widget.RatingBar;

public class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener {
    public final CallCompletionDialog2 CallCompletionActivity2;

    public RatingChangeListener2(CallCompletionDialog2 CallCompletionActivity2) {
        this.CallCompletionActivity2 = CallCompletionActivity2;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        CallCompletionActivity2.rating = v;
    }
}
