/*
 * Runs on the UI thread after the timeout and verifies the payment as failed, with reason
 * "timeout".
 */
package app.ui.packages;

public final class TimeoutRunnable implements Runnable {
    public final TimeoutTask timeoutTask;

    public TimeoutRunnable(TimeoutTask timeoutTask) {
        this.timeoutTask = timeoutTask;
    }

    @Override
    public final void run() {
        this.timeoutTask.paymentHandler.verifyTransaction("failure","timeout");
    }
}
