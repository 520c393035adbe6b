/*
 * Runnable that hands a stored JSONObject to a ResponseListener's onSuccess when run, so a success
 * reply can be queued and delivered later.
 */
package payment.checkout;

import org.json.JSONObject;

public class SuccessNotifier implements Runnable {
public final PaymentClient.ResponseListener callback;
public final JSONObject result;

public SuccessNotifier(final PaymentClient apiClient, final PaymentClient.ResponseListener callback, final JSONObject result) {
        this.callback = callback;
        this.result = result;
        }

@Override
public void run() {
        callback.onSuccess(result);
        }
}
