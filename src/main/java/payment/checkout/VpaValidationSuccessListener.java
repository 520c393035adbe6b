/*
 * Handles the body of a VPA validation reply, read as a plain integer. A value of 1 means valid,
 * and the UPI payment is launched through PaymentManager with a config built from the fragment's
 * payment option, its amount and the callback's VPA. Any other number logs an "Invalid VPA
 * entered" event and marks the input with the incorrect-UPI-ID error. A body that is not an
 * integer shows the unable-to-validate message instead. On every path the progress dialog reached
 * through the UpiVpaValidationCallback cast is dismissed.
 */
package payment.checkout;

import com.android.volley.Response;

import payment.checkout.config.PaymentConfig;
import payment.checkout.listeners.VpaValidationListener;
import payment.checkout.util.Logger;
import payment.ui.UiStrings;
import payment.ui.view.fragments.UpiFragment;
import payment.ui.view.fragments.UpiVpaValidationCallback;

import java.util.HashMap;
import java.util.Map;
import analytics.EventTracker;

public class VpaValidationSuccessListener implements Response.Listener<String> {

    public final Map params;

    public final String vpa;
    public final VpaValidationListener upiFragment;
    public final PaymentClient session;
    public final String tag;

    public VpaValidationSuccessListener(final PaymentClient session, final Map map, final VpaValidationListener upiFragment, final String s, final String s2) {
        this.session = session;
        this.params = map;
        this.upiFragment = upiFragment;
        this.tag = s;
        this.vpa = s2;
    }

    @Override
    public void onResponse(final String response) {
        // The request parameters and the raw body go to the debug log before the body is read.
        Logger.debug("PayUMoneySdk", "SdkSession.validateVpa.onSuccess: url=https://checkout.citruspay.com/payu/validateVpa, params=" + this.params + ", method" + 1 + ", response=" + response);
        // Example: "1" sets this true; "0" or "2" leave it false and take the invalid path; "1 "
        // or "true" make parseInt throw and take the catch.
        boolean isValid = false;
        try {
            // A non-numeric body shows the unable-to-validate message in the catch and ends
            // there.
            if (Integer.parseInt(response) == 1) {
                isValid = true;
            }
        }
        catch (Exception ex) {
            String message = this.session.context.getResources().getString(CoreStrings.error_unable_to_validate_vpa);
            final UpiVpaValidationCallback callback = (UpiVpaValidationCallback)this.upiFragment;
            callback.progressDialog.dismiss();
            callback.fragment.onVpaValidationFailed();
            callback.fragment.vpaInputLayout.setErrorEnabled(true);
            if (message != null) {
                callback.fragment.vpaInputLayout.setError((CharSequence)message);
            }
            else {
                final UpiFragment fragment = callback.fragment;
                fragment.vpaInputLayout.setError((CharSequence)fragment.getResources().getString(UiStrings.error_incorrect_upi_id));
            }
            return;
        }
        if (!isValid) {
            // Any other number than 1 is logged as an analytics
            // event with login state, payment id and the VPA.
            final HashMap hashMap = new HashMap();
            hashMap.put("isUserLoggedIn", PaymentManager.instance.isLoggedIn());
            hashMap.put("PaymentId", PaymentClient.paymentId);
            hashMap.put("vpa", this.vpa);
            EventTracker.trackEvent(this.session.context, "Invalid VPA entered", (Map)hashMap, "clevertap");
        }
        // The dialog is dismissed before branching, so both the launch and the error display
        // happen with it closed.
        final UpiVpaValidationCallback callback = (UpiVpaValidationCallback)this.upiFragment;
        callback.progressDialog.dismiss();
        if (isValid) {
            // Payment mode and bank code are both "UPI"; the VPA comes from the callback, not from
            // this listener's vpa field, which only goes to analytics.
            final PaymentConfig paymentConfig = new PaymentConfig();
            paymentConfig.paymentOptionId = callback.fragment.paymentOption.id;
            paymentConfig.paymentMode = "UPI";
            final String mode_UPI = "UPI";
            paymentConfig.bankCode = mode_UPI;
            paymentConfig.amount = callback.fragment.amount;
            paymentConfig.vpa = callback.vpa;
            PaymentManager.instance.launchFlow(callback.fragment, paymentConfig, false, callback.fragment.getActivity(), "UPI_PAYMENT_REQUEST_API_TAG");
        }
        else {
            callback.fragment.vpaInputLayout.setErrorEnabled(true);
            final UpiFragment fragment = callback.fragment;
            // Here the error is set before onVpaValidationFailed runs, whereas the catch path
            // calls it first.
            fragment.vpaInputLayout.setError((CharSequence)fragment.getResources().getString(UiStrings.error_incorrect_upi_id));
            callback.fragment.onVpaValidationFailed();
        }
    }
}
