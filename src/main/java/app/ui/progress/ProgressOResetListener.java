/*
 * Same body as ProgressOListener: each animated Float is written to the view's field o, with no
 * invalidate, so another redraw must show it.
 */
package app.ui.progress;

import android.animation.ValueAnimator;

import com.payu.upisdk.custombar.CircularProgressViewUpiSdk;

public final class ProgressOResetListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressViewUpiSdk view;

    public ProgressOResetListener(CircularProgressViewUpiSdk progressView) {
        this.view = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.o = (Float) valueAnimator.getAnimatedValue();
    }
}
