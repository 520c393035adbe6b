/*
 * Entry points for a checkout flow: each request method checks its input, builds a parameter map
 * and sends it through the PaymentClient for the stored context, with a handler that later reports
 * to the given callback along with the request tag. When a check fails, the callback's D gets a
 * message at once and nothing is sent. The state accessors read flags from that same client.
 * context and settings must be assigned before any call, and sendOtp also reads merchantId from
 * the static instance rather than from this object.
 */
package payment.checkout;

import android.app.Activity;
import android.content.Context;

import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.helpers.UiStringHelper;
import payment.checkout.config.PaymentConfig;
import payment.checkout.listener.BankListCallback;
import payment.checkout.listener.OtpCallback;
import payment.checkout.listener.PaymentListener;
import payment.checkout.listener.PaymentResultCallback;
import payment.checkout.listener.PayActivityView;
import payment.checkout.view.PaymentView;
import payment.checkout.util.PaymentUtils;

public class PaymentManager {
    public static PaymentManager instance;
    public CheckoutSdk.AppSettings settings;
    public Context context;

    public void launchFlow(PaymentListener listener, PaymentConfig config, boolean isSavedExp, Activity activity, String tag) {
        new PaymentView(listener, config, isSavedExp, activity, tag);
    }

    public void sendOtp(OtpCallback callback, String phoneOrEmail, String requestTag) {
        Context context2 = this.context;
        // Null, empty and whitespace-only input is rejected before the format check.
        if (phoneOrEmail == null || phoneOrEmail.trim().equalsIgnoreCase("")) {
            callback.D("Invalid params", requestTag);
        } else if (PaymentUtils.isValidPhoneOrEmail(phoneOrEmail)) {
            PaymentClient session = PaymentClient.forContext(context2);
            Map<String, String> m = new HashMap<>();
            // Digits-only input such as "9876543210" goes as phone; anything else that passed the
            // check, such as an email, goes as username.
            if (phoneOrEmail.matches("[0-9]+")) {
                m.put("phone", phoneOrEmail);
            } else {
                m.put("username", phoneOrEmail);
            }
            // Taken from the shared instance's settings
            m.put("merchantId", instance.settings.params.get("merchantId"));
            // This call passes 1 with the map as parameters, while the fetch methods pass 0 and
            // null and put the map into the path through buildQueryString.
            session.sendRequest("/auth/op/sendPaymentOTP", m, new OtpTriggerHandler(session, phoneOrEmail, callback, requestTag), 1);
        } else {
            callback.D("Invalid params", requestTag);
        }
    }

    public void fetchUserData(PayActivityView callback, String paymentId, String requestTag) {
        Context context2 = this.context;
        String email = this.settings.params.get("email");
        String phone = this.settings.params.get("phone");
        // All three values must be non-empty, and email and phone come from settings.params, not
        // from the arguments.
        if (paymentId == null || paymentId.isEmpty() || email == null || email.isEmpty() || phone == null || phone.isEmpty()) {
            ((PayUmoneyActivity) callback).D("Mandatory param is missing", requestTag);
            return;
        }
        PaymentClient session = PaymentClient.forContext(context2);
        Map<String, String> m = UiStringHelper.pairMap("paymentId", paymentId, "email", email);
        m.put("mobile", phone);
        session.sendRequest("/payment/op/v1/fetchUserDataFromEmailMobile" + session.buildQueryString(m), null, new ActivityResponseHandler(session, callback, requestTag), 0);
    }

    public void fetchBinDetails(PaymentResultCallback callback, String cardNumber, String requestTag) {
        Context context2 = this.context;
        // Only the first six characters are sent, so "4111111111111111" sends bin=411111; they are
        // not checked to be digits.
        if (cardNumber == null || cardNumber.length() < 6) {
            callback.D("Invalid card number", requestTag);
            return;
        }
        PaymentClient session = PaymentClient.forContext(context2);
        Map<String, String> m = new HashMap<>();
        m.put("bin", cardNumber.substring(0, 6));
        session.sendRequest("/payment/op/v1/getBinDetails" + session.buildQueryString(m), null, new PaymentResponseHandler2(session, callback, requestTag), 0);
    }

    public void fetchMultipleBinDetails(BankListCallback callback, ArrayList<String> cardNumberList, String requestTag) {
        Context context2 = this.context;
        // An empty list is rejected. The entries are not cut to six characters; the whole list is
        // joined by PaymentUtils.listToString.
        if (cardNumberList.size() < 1) {
            callback.D("Invalid card number list", requestTag);
            return;
        }
        PaymentClient session = PaymentClient.forContext(context2);
        Map<String, String> m = new HashMap<>();
        m.put("bins", PaymentUtils.listToString(cardNumberList));
        session.sendRequest("/payment/op/v1/getMultipleBinDetails" + session.buildQueryString(m), null, new BankListHandler(session, callback, requestTag), 0);
    }

    public boolean isSessionActive() {
        // Each accessor looks up the client again through forContext rather than caching it.
        return PaymentClient.forContext(this.context).sessionActive;
    }

    public boolean isSandboxEnabled() {
        return PaymentClient.forContext(this.context).sandboxEnabled;
    }

    public boolean isLoggedIn() {
        return PaymentClient.forContext(this.context).isLoggedIn();
    }

    public boolean isLiveMode() {
        return PaymentClient.forContext(this.context).liveMode;
    }

    public void clearVpa() {
        // The value "1" is stored under PaymentClient.CONFIG_KEY rather than the key being
        // removed.
        PaymentClient.forContext(this.context).setConfig(PaymentClient.CONFIG_KEY, "1");
    }
}
