package payment.checkout;

import android.app.ProgressDialog;

import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import payment.checkout.data.PaymentItem;
import payment.checkout.listeners.CheckoutListener;
import payment.checkout.model.PaymentDetails;
import payment.checkout.model.PaymentError;
import payment.checkout.model.PaymentResult;
import payment.checkout.util.PaymentException;

public class PaymentResponseHandler3 implements PaymentClient.ResponseListener {
    public final CheckoutListener activity;
    public final PaymentClient session;
    public final String failureMessage;

    public PaymentResponseHandler3(PaymentClient apiClient, CheckoutListener activity, String failureMessage) {
        this.session = apiClient;
        this.activity = activity;
        this.failureMessage = failureMessage;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            PaymentResult result = this.session.parser.parse(response);
            if (result instanceof PaymentDetails) {
                response.toString();
                PaymentDetails details = (PaymentDetails) result;
                PayUmoneyActivity payUmoneyActivity = (PayUmoneyActivity) this.activity;
                // A finishing activity gets nothing: the details are not stored, no failure is
                // reported, and the method still returns.
                if (!payUmoneyActivity.isFinishing()) {
                    payUmoneyActivity.v.paymentDetails = details;
                    ArrayList<PaymentItem> items = details.paymentItems;
                    // A null or empty item list takes the else branch: the dialog in j_2 is
                    // dismissed if present before E is called with v and null.
                    if (items != null && items.size() > 0) {
                        payUmoneyActivity.F(details.paymentItems);
                    } else {
                        ProgressDialog progressDialog = payUmoneyActivity.j_2;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        payUmoneyActivity.E(payUmoneyActivity.v, null);
                    }
                }
                // This return keeps a details result from falling through to the failure call
                // below.
                return;
            }
            // any other result has to be an error response
            PaymentError error = (PaymentError) result;
            ((PayUmoneyActivity) this.activity).I(this.failureMessage);
        } catch (PaymentException e) {
            e.getMessage();
            ((PayUmoneyActivity) this.activity).I(this.failureMessage);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Transport failures show the same failure message as parse failures; the Throwable's own
        // text never reaches the user.
        error.getMessage();
        ((PayUmoneyActivity) this.activity).I(this.failureMessage);
    }
}
