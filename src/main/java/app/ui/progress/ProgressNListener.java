/*
 * Copies each animated Float into the progress view's field n and invalidates the view so it
 * redraws with the new value.
 */
package app.ui.progress;

import android.animation.ValueAnimator;

import com.payu.upisdk.custombar.CircularProgressViewUpiSdk;

public final class ProgressNListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressViewUpiSdk view;

    public ProgressNListener(CircularProgressViewUpiSdk progressView) {
        this.view = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.n = (Float) valueAnimator.getAnimatedValue();
        this.view.invalidate();
    }
}
