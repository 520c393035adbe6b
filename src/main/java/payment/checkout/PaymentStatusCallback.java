/*
 * Turns a payment-status reply into an error or a success for a PaymentView. A status of "-1"
 * dismisses the progress dialog and passes the raw JSON, wrapped in a PaymentError, to the inner
 * view. Any other status records a PaymentSucceeded event with the total amount and then calls
 * onPaymentSuccess with the full object. Transport failures go to the inner view's
 * onRequestFailed.
 */
package payment.checkout;

import android.app.ProgressDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import payment.checkout.listener.PaymentCallback;
import payment.checkout.view.PaymentView;
import payment.checkout.model.PaymentError;
import analytics.EventTracker;

/**
 * Handles the payment status reply. The view must be a PaymentView, or the casts below
 * throw ClassCastException.
 */
public class PaymentStatusCallback implements PaymentClient.ResponseListener {

public final PaymentClient apiClient;
public final PaymentCallback view;
public final String requestType;

public PaymentStatusCallback(final PaymentClient apiClient, final PaymentCallback view, final String requestType) {
        this.apiClient = apiClient;
        this.view = view;
        this.requestType = requestType;
        }

@Override
public void onSuccess(final JSONObject object) {
        // optString returns an empty string for a missing key, so a reply with no status is
        // handled as a success.
        final String status = object.optString("status");

        if (status == null || status.equals("-1")) {
        final PaymentError error = new PaymentError();
        // The whole reply text becomes the error message.
        error.message = object.toString();
        final PaymentView handler = (PaymentView) view;
        final ProgressDialog progressDialog = handler.progressDialog;
        if (progressDialog != null) {
        progressDialog.dismiss();
        }
        handler.view.onApiError(error,requestType);
        } else {

        double amount=0;
        double txn_charge=0;
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("EventSource", "SDK");
        try {
        JSONObject result = object.getJSONObject("result");
        // Charges are added only when the value is non-empty and not the text "null"; for example,
        // amount "100.00" with charges "2.50" gives Amount "102.5".
        if(result.getString("additionalCharges") !=null && !result.getString("additionalCharges").isEmpty() && !result.getString("additionalCharges").equalsIgnoreCase("null"))
            txn_charge=Double.parseDouble(result.getString("additionalCharges"));
        amount=Double.parseDouble(result.getString("amount"));

        payload.put("Amount", String.valueOf(amount+txn_charge));

        } catch (JSONException e) {
        // A missing result or amount is logged here, and the event is then sent without an Amount
        // entry.
        e.printStackTrace();
        }

        // The event is sent before the view hears about the success.
        EventTracker.trackEvent(apiClient.context,"PaymentSucceeded", payload,"clevertap");
        ((PaymentView) view).onPaymentSuccess(object,requestType);
        }
        }

@Override
public void onError(final Throwable error) {
        ((PaymentView) view).view.onRequestFailed(error.getMessage(),requestType);
        }
}
