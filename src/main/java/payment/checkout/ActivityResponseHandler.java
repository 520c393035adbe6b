/*
 * Parses the reply to an activity-level payment request with the client's parser and reports the
 * outcome to the view, which is cast to the hosting activity class. A parsed success is passed on
 * together with the tag. A parsed error, a parse exception and a transport error all end in the
 * same single-argument activity call, which carries only the tag.
 */
package payment.checkout;

import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;

import org.json.JSONObject;

import payment.checkout.listener.PayActivityView;
import payment.checkout.model.PaymentError;
import payment.checkout.model.PaymentResult;
import payment.checkout.model.PaymentSuccess;
import payment.checkout.util.PaymentException;

/**
 * Each instance serves one request: the client, view and tag are fixed at construction and reused
 * by whichever callback fires.
 */
public class ActivityResponseHandler implements PaymentClient.ResponseListener {
   public final PaymentClient client;
   public final PayActivityView view;
   public final String tag;

   public ActivityResponseHandler(PaymentClient client, PayActivityView view, String tag) {
      this.client = client;
      this.view = view;
      this.tag = tag;
   }

   @Override
   public void onSuccess(JSONObject response) {
      // The view must be the activity type cast below; if it is not, the resulting
      // ClassCastException lands in the generic catch and nothing reaches the view.
      try {
         PaymentResult result = this.client.parser.parseActivity(response);
         // Any result that is not the success type is cast to the error type without a check, so
         // the parser must return one of these two kinds.
         if(result instanceof PaymentSuccess) {
            PayActivityView activityView = this.view;
            PaymentSuccess success = (PaymentSuccess)result;
            String tag = this.tag;
            ((PayUmoneyActivity)activityView).B(success, tag);
         } else {
            PayActivityView activityView = this.view;
            PaymentError paymentError = (PaymentError)result;
            String tag = this.tag;
            ((PayUmoneyActivity)activityView).I(tag);
         }
      } catch (PaymentException e) {
         PayActivityView activityView = this.view;
         String message = e.getMessage();
         String tag = this.tag;
         ((PayUmoneyActivity)activityView).I(tag);
      } catch (Exception e) {
         // any other failure is ignored
      }

   }

   /**
    * Transport failures take the same path as parse failures: the message is read, but only the
    * tag is forwarded.
    */
   @Override
   public void onError(Throwable error) {
      PayActivityView activityView = this.view;
      String message = error.getMessage();
      String tag = this.tag;
      ((PayUmoneyActivity)activityView).I(tag);
   }
}
