/*
 * Runnable that delivers a stored Throwable to a ResponseListener's onError when run, so an error
 * report can be queued and executed later.
 */
package payment.checkout;

public class ErrorNotifier implements Runnable {
public final PaymentClient.ResponseListener callback;
public final Throwable error;

public ErrorNotifier(final PaymentClient apiClient, final PaymentClient.ResponseListener callback, final Throwable error) {
        this.callback = callback;
        this.error = error;
        }

@Override
public void run() {
        callback.onError(error);
        }
}
