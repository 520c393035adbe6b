/*
 * Handles the reply to a request that asks the server to send a login OTP. A numeric status of 0
 * means the OTP was sent, and the raw response text goes to the callback. Any other status becomes
 * a failure whose message is taken from the response, except that one exact server message is
 * replaced with user-facing guidance. In both cases an analytics event records the id value and
 * whether the OTP was triggered, and it is sent after the callback. Transport errors go to the
 * callback's onError.
 */
package payment.checkout;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.EventTracker;
import payment.checkout.listener.OtpCallback;
import payment.checkout.model.PaymentError;

public class OtpTriggerHandler implements PaymentClient.ResponseListener {
   public final PaymentClient client;
   public final OtpCallback callback;
   public final String idValue;
   public final String screenTag;

   public OtpTriggerHandler(PaymentClient client, String idValue, OtpCallback callback, String screenTag) {
      this.client = client;
      this.idValue = idValue;
      this.callback = callback;
      this.screenTag = screenTag;
   }

   @Override
   public void onSuccess(JSONObject response) {
      try {
         // getInt throws if status is missing or not numeric; that JSONException is caught below
         // and only printed, so neither the callback nor the analytics event is reached.
         int status = response.getInt("status");
         HashMap eventData = new HashMap();
         eventData.put("EventSource", "SDK");
         eventData.put("IdValue", this.idValue);
         if(status == 0) {
            eventData.put("otptriggered", "true");
            this.callback.onOtpSent(response.toString(), this.screenTag);
         } else {
            eventData.put("otptriggered", "false");
            PaymentError paymentError = new PaymentError();
            StringBuilder statusText = new StringBuilder();
            // The status number becomes text for the error, for example 3 becomes "3"; appending
            // the empty string leaves it unchanged.
            statusText.append(status);
            statusText.append("");
            paymentError.status = statusText.toString();
            String message = response.get("message").toString();
            // contentEquals is an exact, case-sensitive match, so any variation of this text keeps
            // the server's own message.
            boolean invalidPhone = message.contentEquals("Invalid phone number");
            if(invalidPhone) {
               paymentError.message = "User credentials do not exist. Please pay without login (go back) or register and pay.";
               this.callback.onFailure(paymentError, this.screenTag);
            } else {
               paymentError.message = response.getString("message");
               this.callback.onFailure(paymentError, this.screenTag);
            }
         }

         // The event goes out only after the callback has been told, and it uses the client's
         // context.
         EventTracker.trackEvent(this.client.context, "LoginOTPTriggered", eventData, "clevertap");
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onError(Throwable error) {
      OtpCallback otpCallback = this.callback;
      String message = error.getMessage();
      String tag = this.screenTag;
      otpCallback.onError(message, tag);
   }
}
