/*
 * Handles the reply to a login request made through PaymentClient. onSuccess lets ErrorParser
 * classify the JSON. A success that carries an access_token records a LoginSucceeded event, stores
 * the token and the user id, puts the token on the client session, tells the CheckoutFragment and
 * closes the listener's dialog. A success without a token, or a PaymentError, records LoginFailed
 * and reports through the fragment and the dialog, while any exception goes to the fragment's
 * onRequestFailed. onError first tries to show the error_description from the response body and
 * otherwise reports the throwable itself.
 */
package payment.checkout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.ResultModel;

import java.util.HashMap;

import org.json.JSONObject;

import payment.checkout.contract.LoginView;
import payment.checkout.contract.WalletFragmentContract;
import payment.checkout.ImageUtils;
import payment.checkout.listener.LoginListener;
import com.payumoney.core.response.ErrorResponse;
import payment.checkout.model.PaymentError;
import payment.checkout.model.PaymentResult;
import payment.checkout.model.SuccessResult;
import payment.checkout.util.ErrorParser;
import payment.checkout.util.SharedPrefsUtils;
import payment.ui.view.fragment.CheckoutFragment;
import payment.ui.view.fragment.WalletFragment;
import analytics.EventTracker;

public class LoginResponseCallback implements PaymentClient.ResponseListener {
    /**
     * Passed to PaymentClient.addEventAttributes together with each event payload built below.
     */
    public final String eventName;
    public final PaymentClient apiClient;
    public final LoginView view;
    /**
     * Sent as IdValue in every tracked event, and saved under the "email" key after a successful
     * login.
     */
    public final String userId;
    /**
     * Forwarded to every fragment callback and also matched by substring to choose which failure
     * UI to update.
     */
    public final String requestType;
    /**
     * May be null; every use below checks it first, and its dialog is where error text is shown.
     */
    public final LoginListener listener;

    public LoginResponseCallback(final PaymentClient apiClient, final String userId,
                                 final String eventName, final LoginView view,
                                 final String requestType, final LoginListener listener) {
        this.apiClient = apiClient;
        this.userId = userId;
        this.eventName = eventName;
        this.view = view;
        this.requestType = requestType;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final JSONObject object) {
        try {
            // Everything that is not a SuccessResult is cast to PaymentError in the outer else
            // branch, and a failed cast lands in the catch at the end of this method.
            PaymentResult result = new ErrorParser().parse(object);

            if (result instanceof SuccessResult) {
                // A key that is present but holds JSON null takes the failure branch, exactly like
                // a missing key.
                if (object.has("access_token") && !object.isNull("access_token")) {
                    HashMap<String, Object> payload = new HashMap<>();
                    payload.put("IdValue", userId);
                    // Attributes are added before the event is sent, so LoginSucceeded carries
                    // them along with IdValue.
                    PaymentClient.addEventAttributes(apiClient, eventName, payload);
                    EventTracker.trackEvent(apiClient.context,"LoginSucceeded", payload,"clevertap");
                    // The token is persisted through ImageUtils and also set on the session of the
                    // PaymentClient for the same context, so both copies hold the same value.
                    final String accessToken = object.getString("access_token");
                    ImageUtils.putString(apiClient.context, "access_token", accessToken);
                    PaymentClient.forContext(apiClient.context).session.accessToken = accessToken;
                    final Context context = apiClient.context;
                    if (context != null) {
                        // Resets last_send_timestamp to zero on each new login, and only when a
                        // context exists.
                        SharedPrefsUtils.putLong(context, "last_send_timestamp", 0L);
                    }
                    // The user id is stored under "email" whether it is an email or not.
                    ImageUtils.putString(apiClient.context, "email", userId);
                    ((CheckoutFragment) view).onApiSuccess((SuccessResult) result, requestType);
                    if (listener != null) {
                        // A failure while closing the dialog is ignored.
                        try {
                            // Dismisses only a dialog that exists and is still showing; any
                            // exception thrown by dismiss is swallowed.
                            if (listener.dialog != null && listener.dialog.isVisible()) {
                                listener.dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    // A reply that the parser accepts but that has no token still counts as a
                    // failed login.
                    HashMap<String, Object> payload = new HashMap<>();
                    payload.put("IdValue", userId);
                    PaymentClient.addEventAttributes(apiClient, eventName, payload);
                    EventTracker.trackEvent(apiClient.context,"LoginFailed", payload,"clevertap");
                    final CheckoutFragment fragment = (CheckoutFragment) view;
                    // Screen updates are skipped when the fragment is detached or its activity is
                    // finishing, but the dialog message further down is still shown.
                    if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                        // requestType is tested with contains, and in this order, so a type that
                        // holds both markers takes the payment branch.
                        if(requestType.contains("PAYMENT_REQUEST_API")) {
                            // Reports the payment as TRANSACTION_EXPIRY, with the raw reply as the
                            // response text and the txnid taken from PaymentManager's settings
                            // params.
                            TransactionResponse transactionData = new TransactionResponse(TransactionResponse.TransactionStatus.TRANSACTION_EXPIRY, object.toString(),PaymentManager.instance.settings.params.get("txnid"));
                            transactionData.setTransactionDetails("");
                            transactionData.setPayuResponse("");
                            ResultModel resultModel = new ResultModel(new ErrorResponse("Transaction Failure"),transactionData);
                            // The result carries the "Transaction Failure" ErrorResponse, with
                            // empty details and an empty payu response, and is passed with false.
                            fragment.resultListener.onPaymentResult(resultModel,false);
                        } else if (requestType.contains("validate_wallet_for_nitro_flow")) {
                            WalletFragmentContract walletFragmentContract = fragment.walletContract;
                            if (walletFragmentContract != null) {
                                TextView tvError = ((WalletFragment) walletFragmentContract).errorText;
                                if (tvError != null) {
                                    tvError.setText(object.toString());
                                    tvError.setTextColor(Color.RED);
                                    tvError.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    // get throws JSONException when "message" is absent; that jumps to the catch,
                    // so onRequestFailed runs after the screen updates above.
                    String msg = (object.get("message")).toString();
                    if (listener != null) {
                        listener.dialog.showError((msg != null) ? msg : "Something went wrong");
                    }
                }
            } else {
                HashMap<String, Object> payload = new HashMap<>();
                payload.put("IdValue", userId);
                PaymentClient.addEventAttributes(apiClient, eventName, payload);
                EventTracker.trackEvent(apiClient.context,"LoginFailed", payload,"clevertap");
                ((CheckoutFragment) view).onApiError((PaymentError) result, requestType);
                if (listener != null) {
                    // Shows the message that ErrorParser put into the PaymentError.
                    listener.dialog.showError(((PaymentError) result).message);
                }
            }
        }
        catch (Exception e){
            ((CheckoutFragment) view).onRequestFailed(e.getMessage(),requestType);
            // Shows the exception's message; for an exception built without one this is null.
            if (listener != null) {
                listener.dialog.showError(e.getMessage());
            }
        }
    }

    @Override
    public void onError(final Throwable error) {
        try{
            // Assumes the error is a VolleyError whose body holds UTF-8 JSON. Any mismatch, missing
            // body or invalid JSON throws and falls through to the generic report.
            VolleyError nwe = (VolleyError)error;
            String resp = new String(nwe.networkResponse.data, "UTF-8");
            JSONObject jsonObject = new JSONObject(resp);
            // When a description is present it is shown and the method returns, so in that case
            // the fragment's onRequestFailed is not called.
            if (jsonObject.has("error_description") && jsonObject.getString("error_description")!=null) {
                if (listener != null) {
                listener.dialog.showError(jsonObject.getString("error_description"));
                }
                return;
            }
        }catch (Exception e){
            // The error body is not readable; fall back to the generic message below.
        }
        ((CheckoutFragment) view).onRequestFailed(error.getMessage(),requestType);
        // toString includes the exception class name, unlike the getMessage text that is passed to
        // the fragment above.
        if (listener != null) {
            listener.dialog.showError(error.toString());
        }
    }
}
