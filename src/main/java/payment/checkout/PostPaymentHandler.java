/*
 * Handles the server's reply after a payment is submitted and drives the payment view to success
 * or failure. For points and wallet payments, a status of 0 does not finish the payment: it starts
 * a follow-up postPayment request whose reply is handled by a status callback. For other modes, a
 * status of 0 hands the response's result object to the view's success method. A non-zero or
 * missing status dismisses the view's progress dialog, sends the parsed error to the presenter and
 * logs a failure event with the amount. Exceptions end in onError, which forwards the message to
 * the presenter.
 */
package payment.checkout;

import android.app.ProgressDialog;

import java.util.HashMap;

import org.json.JSONObject;

import analytics.EventTracker;
import payment.checkout.config.PaymentConfig;
import payment.checkout.listener.PaymentCallback;
import payment.checkout.model.PaymentError;
import payment.checkout.util.ErrorParser;
import payment.checkout.util.Logger;
import payment.checkout.view.PaymentView;

public class PostPaymentHandler implements PaymentClient.ResponseListener {
   public final PaymentClient client;
   public final PaymentConfig config;
   public final String paymentId;
   public final PaymentCallback callback;
   public final String txnTag;

   public PostPaymentHandler(PaymentClient client, PaymentConfig config, String paymentId, PaymentCallback callback, String txnTag) {
      this.client = client;
      this.config = config;
      this.paymentId = paymentId;
      this.callback = callback;
      this.txnTag = txnTag;
   }

   @Override
   public void onSuccess(JSONObject response) {
      JSONObject result;
      try {
         String clientTag = PaymentClient.TAG;
         Logger.log("q", response.toString());
         // paymentMode is compared with equals, so a null mode throws, and the outer catch turns
         // that into onError.
         if (this.config.paymentMode.equals("points") || this.config.paymentMode.equals("wallet")) {
            if (response.has("status") && response.getInt("status") == 0) {
               // points and wallet payments are confirmed with a second request
               HashMap<String, String> params = new HashMap<>();
               params.put("paymentId", this.paymentId);
               // The follow-up callback gets the same client, callback and tag, so its outcome
               // reaches the same view; the return keeps this reply from also being reported as a
               // success.
               this.client.makeRequest("/payment/app/postPayment", params, new PaymentStatusCallback(this.client, this.callback, this.txnTag), 1);
               return;
            }
            ErrorParser errorParser = new ErrorParser();
            PaymentError paymentError = errorParser.parseError(response);
            // The callback must be the payment view; its progress dialog is closed, if one exists,
            // before the presenter handles the failure.
            PaymentView view = (PaymentView)this.callback;
            ProgressDialog progressDialog = view.progressDialog;
            if (progressDialog != null) {
               progressDialog.dismiss();
            }
            view.presenter.onFailure(paymentError, this.txnTag);
            // The event has its own try, so a missing or non-numeric amount only skips the event
            // and does not turn the failure already reported into an onError call.
            try {
               HashMap<String, Object> eventData = new HashMap<>();
               eventData.put("EventSource", "SDK");
               eventData.put("reason", errorParser.parseError(response).message);
               // The amount is the amount parameter from the shared manager settings plus the
               // config's additional charges; for example "100.0" and 2.5 give 102.5.
               eventData.put("Amount", Double.parseDouble(PaymentManager.instance.settings.params.get("amount")) + this.config.additionalCharges);
               EventTracker.trackEvent(this.client.context, "PaymentFailed", eventData, "clevertap");
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         Logger.log("PayUMoneySdk:Success-->", response.toString());
         // Other modes use the same failure path, and a missing status counts as a failure just as
         // a non-zero one does.
         if (!response.has("status") || response.getInt("status") != 0) {
            ErrorParser errorParser = new ErrorParser();
            PaymentError paymentError = errorParser.parseError(response);
            PaymentView view = (PaymentView)this.callback;
            ProgressDialog progressDialog = view.progressDialog;
            if (progressDialog != null) {
               progressDialog.dismiss();
            }
            view.presenter.onFailure(paymentError, this.txnTag);
            try {
               HashMap<String, Object> eventData = new HashMap<>();
               eventData.put("EventSource", "SDK");
               eventData.put("Amount", Double.parseDouble(PaymentManager.instance.settings.params.get("amount")) + this.config.additionalCharges);
               eventData.put("reason", errorParser.parseError(response).message);
               EventTracker.trackEvent(this.client.context, "PaymentFailed", eventData, "clevertap");
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         // getJSONObject throws when result is missing or is not an object, and the outer catch
         // sends that to onError.
         result = response.getJSONObject("result");
         new JSONObject();
      } catch (Exception e) {
         onError(e);
         return;
      }
      // Success is delivered outside the first try, but an exception thrown by onPaymentSuccess is
      // still turned into onError.
      PaymentView view = (PaymentView)this.callback;
      try {
         view.onPaymentSuccess(result, this.txnTag);
      } catch (Exception e) {
         onError(e);
      }
   }

   /**
    * Errors always go through the view's presenter, so the callback must be the payment view here
    * too.
    */
   @Override
   public void onError(Throwable error) {
      final PaymentCallback paymentCallback = this.callback;
      String message = error.getMessage();
      String tag = this.txnTag;
      ((PaymentView)paymentCallback).presenter.onError(message, tag);
   }
}
