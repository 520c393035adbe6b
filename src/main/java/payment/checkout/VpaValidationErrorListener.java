/*
 * Handles a failed VPA validation request. It builds an error message that carries the HTTP status
 * code when the error has a network response, and records an analytics event with login state,
 * payment id, VPA and that message. It then closes the progress dialog and puts an error on the
 * UPI fragment's input field. The listener it is given must be an UpiVpaValidationCallback, since
 * the dialog and fragment are reached only through that cast.
 */
package payment.checkout;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import payment.checkout.listeners.VpaValidationListener;
import payment.ui.UiStrings;
import payment.ui.view.fragments.UpiFragment;
import payment.ui.view.fragments.UpiVpaValidationCallback;

import java.util.HashMap;
import analytics.EventTracker;

public class VpaValidationErrorListener implements Response.ErrorListener {

    public final String vpa;

    public final VpaValidationListener upiFragment;
    public final PaymentClient session;
    public final String tag;

    public VpaValidationErrorListener(final PaymentClient session, final String s, final VpaValidationListener upiFragment, final String tag) {
        this.session = session;
        this.vpa = s;
        this.upiFragment = upiFragment;
        this.tag = tag;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        // The failure is written to the log only when SdkConfig.debugEnabled is set and there is
        // an error object to read.
        if (SdkConfig.debugEnabled && error != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Session...new JsonHttpResponseHandler() {...}.onFailure: ");
            sb.append(error.getMessage());
            Log.e("PayUMoneySdk", sb.toString());
        }
        final String defaultMessage = this.session.context.getResources().getString(CoreStrings.error_api_failed);
        String errorMessage = defaultMessage;
        if (error != null) {
            errorMessage = defaultMessage;
            // Example: a 503 reply gives the api-failed text followed by " with status code 503";
            // a null error, or one with no network response, keeps the plain text.
            if (error.networkResponse != null) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(this.session.context.getResources().getString(CoreStrings.error_api_failed));
                sb2.append(" with status code ");
                sb2.append(error.networkResponse.statusCode);
                errorMessage = sb2.toString();
            }
        }
        final HashMap hashMap = new HashMap();
        hashMap.put("isUserLoggedIn", PaymentManager.instance.isLoggedIn());
        hashMap.put("PaymentId", PaymentClient.paymentId);
        hashMap.put("vpa", this.vpa);
        hashMap.put("errorMessage", errorMessage);
        EventTracker.trackEvent(this.session.context, "VPA Validation API Failure", hashMap, "clevertap");
        // The user sees the unable-to-validate text; the status-code message goes only to
        // analytics.
        final String validationMessage = this.session.context.getResources().getString(CoreStrings.error_unable_to_validate_vpa);
        final UpiVpaValidationCallback callback = (UpiVpaValidationCallback)this.upiFragment;
        // The dialog is closed before the field is marked, so the error is not left behind an open
        // progress dialog.
        callback.progressDialog.dismiss();
        callback.fragment.onVpaValidationFailed();
        callback.fragment.vpaInputLayout.setErrorEnabled(true);
        if (validationMessage != null) {
            callback.fragment.vpaInputLayout.setError((CharSequence)validationMessage);
        }
        else {
            final UpiFragment fragment = callback.fragment;
            fragment.vpaInputLayout.setError((CharSequence)fragment.getResources().getString(UiStrings.error_incorrect_upi_id));
        }
    }
}
