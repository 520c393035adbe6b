/*
 * Copies each animated Float into the progress view's field o without invalidating, so the value
 * appears on the view's next redraw.
 */
package app.ui.progress;

import android.animation.ValueAnimator;

import com.payu.upisdk.custombar.CircularProgressViewUpiSdk;

public final class ProgressOListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressViewUpiSdk view;

    public ProgressOListener(CircularProgressViewUpiSdk progressView) {
        this.view = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.o = (Float) valueAnimator.getAnimatedValue();
    }
}
