/*
 * Starts one payment request from its constructor and, on success, hands the server's reply back
 * to whoever started the host activity. The constructor shows the dialog, builds the parameters
 * from the config and the client's current paymentId, and passes a PostPaymentHandler that holds
 * this object for the reply. onPaymentSuccess later dismisses the dialog and ends the activity.
 */
package payment.checkout.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;

import payment.checkout.PaymentClient;
import payment.checkout.PostPaymentHandler;
import payment.checkout.config.PaymentConfig;
import payment.checkout.listener.PaymentCallback;
import payment.checkout.listener.PaymentListener;
import payment.ui.screen.presenter.PaymentPresenter;
import payment.ui.view.fragment.CheckoutFragment;

/**
 * One payment in progress: sends config to the server behind a progress dialog. A success closes
 * activity with the server's result; a failure is shown by the presenter.
 */
public class PaymentView implements PaymentCallback {
    public final PaymentListener listener;
    public final PaymentConfig config;
    public final Activity activity;
    public ProgressDialog progressDialog;
    public final PaymentPresenter presenter;
    /** The checkout screen that started the payment, when it is one. */
    public final CheckoutFragment view;

    public PaymentView(PaymentListener listener, PaymentConfig config, boolean isSavedExp, Activity activity, String tag) {
        this.listener = listener;
        this.config = config;
        this.activity = activity;
        this.presenter = new PaymentPresenter(activity);
        // view is null unless the listener is itself a CheckoutFragment.
        this.view = listener instanceof CheckoutFragment ? (CheckoutFragment) listener : null;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait");
        // The user cannot back out of the dialog while the request runs; onPaymentSuccess is what
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        PaymentClient client = PaymentClient.forContext(activity);
        HashMap<String, String> params = new HashMap<>();
        // paymentId is read from PaymentClient's static field at this moment, and the same value
        // is given to the handler below.
        params.put("paymentId", PaymentClient.paymentId);
        params.put("paymentMode", config.paymentMode);
        params.put("bankCode", config.bankCode);
        params.put("paymentOptionId", config.paymentOptionId);
        params.put("amount", String.valueOf(config.amount));
        params.put("vpa", config.vpa);
        params.put("savedOption", String.valueOf(isSavedExp));
        // Removes every entry whose value is null, so a config without, say, a bankCode sends no
        // bankCode key at all. amount and savedOption are never removed, because String.valueOf
        // never returns null.
        params.values().removeAll(Collections.singleton(null));
        client.sendRequest("/payment/app/payment", params, new PostPaymentHandler(client, config, PaymentClient.paymentId, this, tag), 1);
    }

    public void onPaymentSuccess(JSONObject result, String tag) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The JSON goes in as its string form because JSONObject is not a Parcelable extra. The
        // caller gets RESULT_OK with the text under "result".
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("result", result.toString()));
        activity.finish();
    }
}
