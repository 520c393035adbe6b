/*
 * Volley error listener for session requests. It may log the failure, asks the session to refresh
 * on a 401 response, and then always passes the error to the callback through
 * PaymentClient.deliverError. The refresh therefore starts before the caller hears about the
 * failure.
 */
package payment.checkout;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.helpers.UiStringHelper;

public class SessionErrorListener implements Response.ErrorListener {
    public final PaymentClient.ResponseListener callback;
    public final PaymentClient session;

    public SessionErrorListener(PaymentClient session2, PaymentClient.ResponseListener callback2) {
        this.session = session2;
        this.callback = callback2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (CheckoutSdk.loggingEnabled) {
            Log.e("PayUMoneySdk", UiStringHelper.startString("Session...new JsonHttpResponseHandler() {...}.onFailure: ").append(error.getMessage()).toString());
        }
        // 401: refresh the session
        if (!(error == null || error.networkResponse == null || error.networkResponse.statusCode != 401)) {
            // DEBUG is fixed FALSE, so every 401 calls refreshSession; the refreshing-flag toggle
            // applies only when DEBUG is true.
            if (Constants.DEBUG.booleanValue()) {
                PaymentClient session2 = this.session;
                if (!session2.refreshing) {
                    this.session.refreshSession();
                } else {
                    session2.refreshing = false;
                }
            } else {
                this.session.refreshSession();
            }
        }
        PaymentClient.deliverError(this.session, this.callback, error);
    }
}
