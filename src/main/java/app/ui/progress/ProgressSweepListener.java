/*
 * Writes the animated value to the view's field v, derives n from it, and invalidates the view.
 */
package app.ui.progress;

import android.animation.ValueAnimator;

import com.payu.upisdk.custombar.CircularProgressViewUpiSdk;

public final class ProgressSweepListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressViewUpiSdk view;
    public final float startValue;
    public final float endValue;

    public ProgressSweepListener(CircularProgressViewUpiSdk progressView, float startValue, float endValue) {
        this.view = progressView;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.v = (Float) valueAnimator.getAnimatedValue();
        // Example: startValue 10, endValue 5 and animated value 3 give n = (10 - 3) + 5 = 12; n
        // falls by as much as v rises.
        this.view.n = (this.startValue - this.view.v) + this.endValue;
        this.view.invalidate();
    }
}
