/*
 * Passes a PaymentClient response on to a payment screen. The session's parser turns the JSON into
 * a PaymentResult; a success goes to showResult, and any other result is cast to PaymentError for
 * showError. A parse failure and a transport error both reach showMessage with the exception's
 * message. The handler must be a PaymentScreen, because every path casts to it, and each call
 * carries the tag given at construction so the screen can match the reply to its request.
 */
package payment.checkout;

import org.json.JSONObject;

import payment.checkout.listener.PaymentHandler;
import payment.checkout.model.PaymentError;
import payment.checkout.model.PaymentResult;
import payment.checkout.model.PaymentSuccess;
import payment.checkout.util.PaymentException;
import payment.sdkui.screen.PaymentScreen;

public class PaymentResponseHandler implements PaymentClient.ResponseListener {
    public final PaymentHandler paymentHandler;
    public final String requestTag;
    public final PaymentClient session;

    public PaymentResponseHandler(PaymentClient session2, PaymentHandler paymentHandler2, String requestTag2) {
        this.session = session2;
        this.paymentHandler = paymentHandler2;
        this.requestTag = requestTag2;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            if (response != null) {
                response.toString();
            }
            PaymentResult result = this.session.parser.parseResult(response);
            // A result that is neither a PaymentSuccess nor a PaymentError throws
            // ClassCastException, which this catch does not handle.
            if (result instanceof PaymentSuccess) {
                ((PaymentScreen) this.paymentHandler).showResult((PaymentSuccess) result, this.requestTag);
            } else {
                ((PaymentScreen) this.paymentHandler).showError((PaymentError) result, this.requestTag);
            }
        } catch (PaymentException e) {
            ((PaymentScreen) this.paymentHandler).showMessage(e.getMessage(), this.requestTag);
        }
    }

    @Override
    public void onError(Throwable error) {
        ((PaymentScreen) this.paymentHandler).showMessage(error.getMessage(), this.requestTag);
    }
}
