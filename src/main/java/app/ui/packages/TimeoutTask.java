/*
 * A Timer task that fires when a UPI payment times out and passes the failed verify to the UI
 * thread.
 */
package app.ui.packages;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final PaymentHandler paymentHandler;

    public TimeoutTask(PaymentHandler paymentHandler) {
        this.paymentHandler = paymentHandler;
    }

    @Override
    public final void run() {
        // Timer tasks run on the timer's own thread, so the verify is handed to the UI thread, and
        // only while the activity is alive.
        if (this.paymentHandler.activityRef.get() != null && !this.paymentHandler.activityRef.get()
                .isFinishing()) {
            this.paymentHandler.activityRef.get().runOnUiThread(new TimeoutRunnable(this));
        }
    }
}
