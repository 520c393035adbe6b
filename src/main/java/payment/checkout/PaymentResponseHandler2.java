/*
 * Routes the reply to a payment-result request to a result callback. The client's parser returns a
 * result that is either the bank item type, passed to onSuccess, or something else, which is cast
 * to the error type and passed to onFailure. Parse exceptions and transport errors both reach
 * onError with the message and tag.
 */
package payment.checkout;

import org.json.JSONObject;

import payment.checkout.listener.PaymentResultCallback;
import payment.checkout.model.BankItem;
import payment.checkout.model.PaymentError;
import payment.checkout.model.PaymentResult;
import payment.checkout.util.PaymentException;

public class PaymentResponseHandler2 implements PaymentClient.ResponseListener {
   public final PaymentClient client;
   public final PaymentResultCallback callback;
   public final String tag;

   public PaymentResponseHandler2(PaymentClient client, PaymentResultCallback callback, String tag) {
      this.client = client;
      this.callback = callback;
      this.tag = tag;
   }

   @Override
   public void onSuccess(JSONObject response) {
      try {
         PaymentResult result = this.client.parser.parseResult(response);
         // Only the bank item type counts as success; anything else is cast to the error type
         // without a check, and a ClassCastException from that cast is not caught here.
         if(result instanceof BankItem) {
            PaymentResultCallback resultCallback = this.callback;
            BankItem item = (BankItem)result;
            String tag = this.tag;
            resultCallback.onSuccess(item, tag);
         } else {
            PaymentResultCallback resultCallback = this.callback;
            PaymentError paymentError = (PaymentError)result;
            String tag = this.tag;
            resultCallback.onFailure(paymentError, tag);
         }
      } catch (PaymentException e) {
         PaymentResultCallback resultCallback = this.callback;
         String message = e.getMessage();
         String tag = this.tag;
         resultCallback.onError(message, tag);
      }

   }

   /**
    * Transport failures pass only the Throwable's message, which may be null, to the same onError
    * used for parse failures.
    */
   @Override
   public void onError(Throwable error) {
      PaymentResultCallback resultCallback = this.callback;
      String message = error.getMessage();
      String tag = this.tag;
      resultCallback.onError(message, tag);
   }
}
