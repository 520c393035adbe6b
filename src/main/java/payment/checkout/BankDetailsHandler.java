/*
 * Handles the reply to a bank-details request. The client's parser filters the returned items
 * against the stored amount and filter list, and the result goes to the callback, which is cast to
 * the payment presenter. A non-null list is shown with the tag. A null list, a parse exception or
 * a transport failure each end in the filter-error call, with a null message for the first and the
 * exception's message for the others.
 */
package payment.checkout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import payment.checkout.data.PaymentItem;
import payment.checkout.listener.ProgressCallback;
import payment.checkout.util.PaymentException;
import payment.ui.screen.presenter.PaymentPresenter;

public class BankDetailsHandler implements PaymentClient.ResponseListener {
   public final String tag;
   public final PaymentClient client;
   public final double amount;
   public final List filters;
   public final ProgressCallback callback;

   public BankDetailsHandler(PaymentClient client, double amount, List filters, ProgressCallback callback, String tag) {
      this.client = client;
      this.amount = amount;
      this.filters = filters;
      this.callback = callback;
      this.tag = tag;
   }

   @Override
   public void onSuccess(JSONObject response) {
      try {
         // The amount and filters are passed straight to the parser, so what counts as a match is
         // decided there.
         ArrayList<PaymentItem> items = this.client.parser.parseFiltered(response, this.amount, this.filters);
         // Null from the parser means there is no usable list but also no message to show; an
         // empty list still goes to showBanks.
         if(items != null) {
            ((PaymentPresenter)this.callback).showBanks(items, this.tag);
         } else {
            ((PaymentPresenter)this.callback).showFilterError(null, this.tag);
         }
      } catch (PaymentException e) {
         ProgressCallback progressCallback = this.callback;
         String message = e.getMessage();
         String tag = this.tag;
         ((PaymentPresenter)progressCallback).showFilterError(message, tag);
      }
   }

   @Override
   public void onError(Throwable error) {
      ProgressCallback progressCallback = this.callback;
      String message = error.getMessage();
      String tag = this.tag;
      ((PaymentPresenter)progressCallback).showFilterError(message, tag);
   }
}
