/*
 * Turns the reply to a bank-list request into one of two outcomes. Either a string-keyed map of
 * banks goes to the callback's loaded method, or a failure is built from the response's own
 * fields. The parser decides which: a non-null map means success, and a null map means the server
 * answered with an error. JSON and parse exceptions, like transport errors, go to the callback's
 * onError with only the message and tag.
 */
package payment.checkout;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import payment.checkout.listener.BankListCallback;
import payment.checkout.model.BankItem;
import payment.checkout.model.PaymentError;
import payment.checkout.util.PaymentException;

public class BankListHandler implements PaymentClient.ResponseListener {
   public final PaymentClient client;
   public final BankListCallback callback;
   public final String tag;

   public BankListHandler(PaymentClient client, BankListCallback callback, String tag) {
      this.client = client;
      this.callback = callback;
      this.tag = tag;
   }

   @Override
   public void onSuccess(JSONObject response) {
      try {
         HashMap<String, BankItem> banks = this.client.parser.parseBanks(response);
         if(banks != null) {
            BankListCallback listCallback = this.callback;
            String tag = this.tag;
            listCallback.onBanksLoaded(banks, tag);
         } else {
            // Each field is copied only when its key is present, so absent keys leave that field
            // of the fresh error untouched.
            PaymentError paymentError = new PaymentError();
            if(response.has("status")) {
               String status = response.getString("status");
               paymentError.status = status;
            }

            if(response.has("message")) {
               String message = response.getString("message");
               paymentError.message = message;
            }

            if(response.has("errorCode")) {
               String errorCode = response.getString("errorCode");
               paymentError.errorCode = errorCode;
            }

            // responseCode is written to the same errorCode field after errorCode is read, so when
            // both keys exist responseCode wins; for example errorCode "E1" and responseCode "R2"
            // leave "R2".
            if(response.has("responseCode")) {
               String responseCode = response.getString("responseCode");
               paymentError.errorCode = responseCode;
            }

            BankListCallback listCallback = this.callback;
            String tag = this.tag;
            listCallback.onFailure(paymentError, tag);
         }
      } catch (JSONException e) {
         BankListCallback listCallback = this.callback;
         String message = e.getMessage();
         String tag = this.tag;
         listCallback.onError(message, tag);
      } catch (PaymentException e) {
         BankListCallback listCallback = this.callback;
         String message = e.getMessage();
         String tag = this.tag;
         listCallback.onError(message, tag);
      }

   }

   @Override
   public void onError(Throwable error) {
      BankListCallback listCallback = this.callback;
      String message = error.getMessage();
      String tag = this.tag;
      listCallback.onError(message, tag);
   }
}
