package app.ui.packages;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import app.upi.sdk.SdkState;
import app.upi.sdk.listener.PaymentCallbackHost;
import app.util.logging.DebugLog;
import app.util.logging.UpiUtils;

import payu.sdk.analytics.AnalyticsBuffer;
import com.payu.payuanalytics.analytics.PayUDeviceAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.widgets.PayUProgressDialog;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.Upi;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentHandler implements PayuNetworkAsyncTaskInterface {
    private static final String INITIATE = "initiate";
    private static final String TAG_VERIFY = "VERIFY";
    /**
     * Used only for its canonical name in log messages.
     */
    private static final Class<?> TAG = PaymentHandler.class;
    /**
     * Held weakly so the handler does not keep a closed activity in memory; get() returns null
     * once the activity is collected.
     */
    public WeakReference<Activity> activityRef;
    public PayUProgressDialog progressDialog;
    public AnalyticsBuffer analytics;
    /**
     * Query-style post data; bankcode, amount, txnId and key are read from it by name.
     */
    public String paramString;
    /**
     * These fields are assigned only by the initiate branch of onPayuNetworkAsyncTaskResponse.
     * launchUpiApp reads the merchant, VPA, reference and amount fields, and verifyTransaction
     * reads returnUrl and token.
     */
    public String amount;
    public String merchantName;
    public String returnUrl;
    public String merchantVpa;
    public String referenceId;
    public String token;
    /**
     * Selects which body format verifyTransaction posts.
     */
    public boolean isUpiIntent;
    public String merchantKey;
    /**
     * The activity itself, cast in the constructor; it receives the parsed initiate reply.
     */
    public PaymentCallbackHost resultListener;

    /**
     * The one pending timeout. It is replaced on each launch and cancelled when a VERIFY reply
     * arrives.
     */
    public Timer timer;

    /**
     * Leaves every field null; startUpiSdk sets activityRef itself, but the other methods read
     * fields that only the two-argument constructor or the initiate reply assign.
     */
    public PaymentHandler() {
    }

    /**
     * The activity must implement PaymentCallbackHost, because it is cast to that type to receive
     * initiate results.
     */
    public PaymentHandler(Activity activity, String paramString) {
        this.activityRef = new WeakReference<>(activity);
        this.paramString = paramString;
        resultListener = (PaymentCallbackHost) activity;
        PaymentOption paymentOption = null;
        if (paramString != null) {
            // The bankcode value picks the flow. With a null paramString, a missing bankcode or a
            // name that no PaymentOption matches, paymentOption stays null and isUpiIntent is
            // false.
            String bankCode = UpiUtils.getQueryParam(paramString, "bankcode");
            PaymentOption[] paymentOptions = PaymentOption.values();
            int length = paymentOptions.length;
            for (int i = 0; i < length; i++) {
                PaymentOption p = paymentOptions[i];
                // equalsIgnoreCase returns false for a null argument, so a missing bankcode
                // matches nothing.
                if (p.getPaymentName().equalsIgnoreCase(bankCode)) {
                    paymentOption = p;
                    break;
                }
            }
        }
        // the intent flow verifies with a token, the other flows with the status
        this.isUpiIntent = paymentOption == PaymentOption.UPI_INTENT;
        SdkState.SINGLETON.paymentConfig.getPostUrl();
        // Built from the application context rather than from the activity.
        analytics = AnalyticsBuffer.getInstance(activity.getApplicationContext(), "local_cache_analytics");
    }

    /**
     * Reuses a single dialog across calls, so repeated verifies do not stack dialogs.
     */
    public final void showProgressDialog() {
        // Show the dialog only while the activity is still alive.
        if (activityRef.get() != null && !activityRef.get().isFinishing()) {
            if (progressDialog == null) {
                // The custom view may be null; startUpiSdk copies it into SdkState from the
                // UpiConfig.
                progressDialog = new PayUProgressDialog(activityRef.get(), SdkState.SINGLETON.progressDialogCustomView);
            }
            progressDialog.setCancelable(false);
            // The default dialog settings apply only when the caller supplied no custom view.
            if (SdkState.SINGLETON.progressDialogCustomView == null) {
                progressDialog.setPayUDialogSettings(activityRef.get());
            }
            progressDialog.show();
        }
    }

    /**
     * Stores the callback and dialog view in SdkState, where the VERIFY branch and
     * showProgressDialog later find them. It then logs device details and opens
     * PaymentResponseUpiSdkActivity with the config.
     */
    public final void startUpiSdk(PayUUPICallback callback, Activity activity, UpiConfig cbSdk) {
        SdkState.SINGLETON.upiCallback = callback;
        SdkState.SINGLETON.progressDialogCustomView = cbSdk.getProgressDialogCustomView();
        activityRef = new WeakReference<>(activity);

        this.merchantKey = cbSdk.getMerchantKey();

        UpiUtils.loadWebServiceUrls(this.activityRef.get());

        // generate device analytics JSON and log
        String merchantKey = this.merchantKey;
        Activity a = activityRef.get();
        String postData = cbSdk.getPayuPostData();
        JSONObject analyticsJSON = new JSONObject();
        try {
            // txnid is taken from the config's post data, not from paramString.
            analyticsJSON.put("txnid", UpiUtils.parseQuery(postData).get("txnid"));
            analyticsJSON.put("merchant_key", merchantKey);
            analyticsJSON.put("os_version", "" + Build.VERSION.SDK_INT);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            a.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            analyticsJSON.put("resolution", "" + displayMetrics.densityDpi);
            analyticsJSON.put("device_manufacturer", Build.MANUFACTURER);
            analyticsJSON.put("device_model", Build.MODEL);
            analyticsJSON.put("network_info", UpiUtils.getNetworkType(a.getApplicationContext()));
            analyticsJSON.put("upi_sdk_version", "1.0.2");
            analyticsJSON.put("cb_version_name", Upi.cbVersion);
            analyticsJSON.put("package_name", a.getPackageName());
            analyticsJSON.put("network_strength", UpiUtils.getNetworkType(a));
            PayUDeviceAnalytics deviceAnalytics = new PayUDeviceAnalytics(a.getApplicationContext(), "cb_local_cache_device");
            deviceAnalytics.log(analyticsJSON.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(activity, PaymentResponseUpiSdkActivity.class);
        // The transaction ID is set on the config before the config goes into the intent, so the
        // started activity receives it.
        cbSdk.setTransactionID((String) UpiUtils.parseQuery(cbSdk.getPayuPostData()).get("txnid"));
        intent.putExtra("upiConfig", cbSdk);
        activityRef.get().startActivity(intent);
    }

    /**
     * setPackage limits the intent to that one app, so no app chooser is shown.
     */
    public final void launchUpiApp(String packageName) {
        Intent intent = new Intent();
        intent.setPackage(packageName);
        DebugLog.logVerbose(
                "Class Name: " + TAG.getCanonicalName() + "Package name Generic Intent " + packageName);
        intent.setAction(Intent.ACTION_VIEW);

        // prefer the amount from the initiate response, else fall back to the
        // amount in the post data.
        String amt;
        // optString stores "" when the initiate reply has no amount, and in that case the amount
        // parameter of paramString is used instead.
        if (TextUtils.isEmpty(amount) ) {
            amt = UpiUtils.getQueryParam(paramString, "amount");
        } else
            amt = amount;
        // These are the standard UPI link fields: pa is the payee VPA, pn the payee name, am the
        // amount, tr the reference, tid the transaction ID and cu the currency.
        String pa = merchantVpa;
        String pn = merchantName;
        String tid = UpiUtils.getQueryParam(paramString, "txnId");
        String tr = referenceId;
        // Each value is URL-encoded, so a name with '&', '#' or spaces keeps the link whole.
        Uri uri = new Uri.Builder().scheme("upi").authority("pay")
                .appendQueryParameter("pa", pa)
                .appendQueryParameter("pn", pn)
                .appendQueryParameter("am", amt)
                .appendQueryParameter("tr", tr)
                .appendQueryParameter("tid", tid)
                .appendQueryParameter("cu", "INR")
                .build();

        intent.setData(uri);
        // The app's answer arrives in the activity's onActivityResult with request code 101.
        // An app the reply named but the device lacks fails the payment instead of crashing.
        try {
            activityRef.get().startActivityForResult(intent, 101);
        } catch (ActivityNotFoundException e) {
            // "fail" maps to failTxn in the intent flow, and app_not_found is posted as the
            // reason.
            verifyTransaction("fail", "app_not_found");
            return;
        }
        // start the timer
        if (timer != null) {
            // Cancelling an earlier launch's timer leaves at most one timeout pending.
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
        }
        // 1200000 ms is 20 × 60 × 1000. When it elapses, TimeoutTask calls
        // verifyTransaction("failure", "timeout") on the UI thread.
        timer = new Timer();
        // 20 mins
        timer.schedule(new TimeoutTask(this), 1200000L);
    }

    /**
     * Posts the final status to returnUrl, which the initiate reply provides. The reply comes back
     * tagged VERIFY and ends the payment. launchUpiApp calls this when no app is found, and
     * TimeoutRunnable calls it on timeout.
     */
    public final void verifyTransaction(String status, String failureReason) {
        // Show progress dialog
        showProgressDialog();

        // Build and execute the async task to verify the transaction
        String postData;
        // Outside the intent flow, the status is passed through as given: ("failure", "timeout")
        // becomes "txnStatus=failure&failureReason=timeout".
        if (!isUpiIntent)
            postData = "txnStatus=" + status + "&failureReason=" + failureReason;
        else {
            // The intent flow maps "cancel" to cancelTxn and "fail..." (also the "failure" sent on
            // timeout) to failTxn, ignoring case. Anything else becomes finish, e.g.
            // "token=T&action=finish&failureReason=x". status must be non-null here.
            String action;
            if (status.equalsIgnoreCase("cancel"))
                action = "cancelTxn";
            else if (status.toLowerCase().startsWith("fail"))
                action = "failTxn";
            else
                action = "finish";
            postData = "token"
                    + "="
                    + token
                    + "&"
                    + "action"
                    + "="
                    + action
                    + "&"
                    + "failureReason"
                    + "="
                    + failureReason;
        }

        PayUNetworkAsyncTaskData mData = new PayUNetworkAsyncTaskData();
        mData.setHttpMethod("POST");
        mData.setPostData(String.valueOf(postData));
        DebugLog.logVerbose("Class Name: " + TAG.getCanonicalName() + "Verify Url " + returnUrl);
        DebugLog
                .logVerbose("Class Name: " + TAG.getCanonicalName() + "Verify Postdata " + postData);
        mData.setUrl(returnUrl);
        // The VERIFY tag sends the reply to the second branch of onPayuNetworkAsyncTaskResponse.
        PayUNetworkAsyncTask mCbsdkAsynTask = new PayUNetworkAsyncTask(
                this, TAG_VERIFY);
        // THREAD_POOL_EXECUTOR runs the request in parallel instead of queueing it behind other
        // AsyncTasks on the serial default executor.
        mCbsdkAsynTask
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mData);
    }

    /**
     * Called when a network task finishes. type is the tag given to the task, and it picks the
     * branch: initiate parses setup data, VERIFY settles the payment.
     */
    @Override
    public final void onPayuNetworkAsyncTaskResponse(String response, String type) {

        // if dialog is not already dismissed dismiss it
        if (progressDialog != null && progressDialog.isShowing()) {
            // The dialog is dismissed only while its activity is alive, mirroring the check in
            // showProgressDialog.
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                progressDialog.dismiss();
            }
        }
        String result;
        switch (type) {
            case INITIATE: {
                DebugLog.logVerbose(
                        "Class Name: " + TAG.getCanonicalName() + "cbAsynTaskResponse: " + response);
                // A null reply skips the branch, and onInitiateResult is not called at all.
                if (response != null) {
                    try {
                        // optString returns "" for any missing key, so absent fields become empty
                        // strings, not null.
                        JSONObject result1 = new JSONObject(response);
                        merchantName = result1.optString("merchantName");
                        returnUrl = result1.optString("returnUrl");
                        merchantVpa = result1.optString("merchantVpa");
                        referenceId = result1.optString("referenceId");
                        amount = result1.optString("amount");
                        String txnId = result1.optString("txnId");
                        token = result1.optString("token");
                        String upiPushDisabled = result1.optString("upiPushDisabled");
                        String pushServiceUrl = result1.optString("pushServiceUrl");
                        String upiServicePollInterval = result1.optString("upiServicePollInterval");
                        String sdkUpiPushExpiry = result1.optString("sdkUpiPushExpiry");
                        String sdkUpiVerificationInterval = result1.optString("sdkUpiVerificationInterval");

                        String disableSeamless = result1.optString("disableIntentSeamlessFailure");
                        String combineVerifyAndPay = result1.optString("intentSdkCombineVerifyAndPayButton");
                        String vpaRegex = result1.optString("vpaRegex");
                        List<UpiAppInfo> app_info = null;
                        JSONArray array = result1.optJSONArray("apps");
                        // apps stays null when the array is absent or empty.
                        if (array != null && array.length() > 0) {
                            app_info = new ArrayList<>();
                            for (int i = 0, len = array.length(); i < len; i++) {
                                try {
                                    // A malformed entry is skipped without dropping the entries
                                    // around it.
                                    JSONObject pack = array.getJSONObject(i);
                                    String appName1 = pack.optString("name");
                                    String package1 = pack.optString("package");
                                    // Only the name and package are filled; the second argument is
                                    // passed as null.
                                    UpiAppInfo app1 = new UpiAppInfo(appName1,  null,
                                            package1);
                                    app_info.add(app1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        result = result1.optString("result");
                        String message = result1.optString("message");
                        // Reads the lowercase key "status"; optInt yields 0 when it is missing or
                        // not a number.
                        int status1 = result1.optInt("Status".toLowerCase());
                        PaymentResult paymentResult = new PaymentResult();

                        paymentResult.merchantName = merchantName;
                        paymentResult.merchantVpa = merchantVpa;
                        paymentResult.referenceId = referenceId;
                        paymentResult.returnUrl = returnUrl;
                        paymentResult.amount = amount;
                        paymentResult.token = token;
                        paymentResult.returnUrl = returnUrl;

                        // An empty value or the literal "null" keeps the default "0" set by
                        // PaymentResult; any other value, such as "1", is copied.
                        if (TextUtils.isEmpty(combineVerifyAndPay) || combineVerifyAndPay.equalsIgnoreCase("null")) {
                            //do nothing
                        } else {
                            paymentResult.combineVerifyAndPay = combineVerifyAndPay;
                        }


                        paymentResult.disableSeamlessFailure = disableSeamless;
                        paymentResult.txnId = txnId;
                        paymentResult.apps = app_info;
                        paymentResult.vpaRegex = vpaRegex;

                        // The push and polling settings are grouped into their own object inside
                        // the result.
                        SocketPaymentResponse socketResponse = new SocketPaymentResponse();
                        socketResponse.setUpiPushDisabled(upiPushDisabled);
                        socketResponse.setPushServiceUrl(pushServiceUrl);
                        socketResponse.setUpiServicePollInterval(upiServicePollInterval);
                        socketResponse.setSdkUpiPushExpiry(sdkUpiPushExpiry);
                        socketResponse.setSdkUpiVerificationInterval(sdkUpiVerificationInterval);

                        paymentResult.socketResponse = socketResponse;

                        paymentResult.result = result;
                        paymentResult.message = message;
                        paymentResult.status = status1;

                        resultListener.onInitiateResult(paymentResult);
                    } catch (JSONException e) {
                        // Unparsable JSON reaches the activity as a null result, so
                        // onInitiateResult must accept null.
                        resultListener.onInitiateResult(null);
                        e.printStackTrace();
                    }
                }
                break;
            }
            case TAG_VERIFY: {
                byte[] data;
                String txnStatus;
                String jsonResponse = null;
                try {
                    // The VERIFY reply is Base64 text. Invalid Base64 throws
                    // IllegalArgumentException, leaving jsonResponse null.
                    data = Base64.decode(response, Base64.DEFAULT);
                    jsonResponse = new String(data);

                } catch (IllegalArgumentException ignored) {

                }
                DebugLog.logVerbose(
                        "Class Name: " + TAG.getCanonicalName() + "Verify Result " + jsonResponse);
                DebugLog
                        .logVerbose("Class Name: " + TAG.getCanonicalName() + "Verify Response " + response);

                // A null or empty decoded reply goes to the final else, which reports failure with
                // a null payload.
                if (!TextUtils.isEmpty(jsonResponse)) {
                    try {
                        JSONObject uo = new JSONObject(jsonResponse);
                        // The expected shape is {"result":{"status":...}}. A missing result, a
                        // missing status or invalid JSON all count as "failure".
                        if (uo.has("result")) {
                            JSONObject res = uo.getJSONObject("result");

                            if (res.has("Status".toLowerCase())) {
                                txnStatus = res.getString("Status".toLowerCase());
                            } else {
                                txnStatus = "failure";
                            }
                        } else {
                            txnStatus = "failure";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        txnStatus = "failure";
                    }

                    // determine Status
                    if (txnStatus.equalsIgnoreCase("failure")) {
                        DebugLog.logVerbose(
                                "Class Name: " + TAG.getCanonicalName() + "Status Failure PaymentHandler upisdk ");
                        // send analytics
                        String eventJSON = UpiUtils
                                .buildPaymentJson(this.activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", "failure_transaction",
                                        UpiUtils.getQueryParam(paramString, "key"), UpiUtils.getQueryParam(paramString, "txnId"));
                        analytics.log(eventJSON);
                        // The callback exists only if startUpiSdk stored one; otherwise the
                        // outcome is logged but not delivered.
                        if (SdkState.SINGLETON.upiCallback != null) {
                            SdkState.SINGLETON.upiCallback.onPaymentFailure(jsonResponse, null);
                        }
                    } else {
                        DebugLog.logVerbose(
                                "Class Name: " + TAG.getCanonicalName() + "Status Success PaymentHandler upisdk ");
                        // send analytics
                        String eventJSON = UpiUtils.buildPaymentJson(this.activityRef.get().getApplicationContext(),
                                "trxn_status_upi_sdk", "success_transaction",
                                UpiUtils.getQueryParam(paramString, "key"),
                                UpiUtils.getQueryParam(paramString, "txnId"));
                        analytics.log(eventJSON);


                        if (SdkState.SINGLETON.upiCallback != null) {
                            SdkState.SINGLETON.upiCallback.onPaymentSuccess(jsonResponse, null);
                        }
                    }
                } else {
                    DebugLog.logVerbose(
                            "Class Name: " + TAG.getCanonicalName() + "Status Failure else PaymentHandler upisdk ");
                    // send analytics
                    String eventJSON = UpiUtils
                            .buildPaymentJson(this.activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", "failure_transaction",
                                    UpiUtils.getQueryParam(paramString, "key"), UpiUtils.getQueryParam(paramString, "txnId"));
                    analytics.log(eventJSON);
                    if (SdkState.SINGLETON.upiCallback != null) {
                        SdkState.SINGLETON.upiCallback.onPaymentFailure(null, null);
                    }
                }
                // Cancelling the timer stops the timeout from posting a second verify after the
                // payment has been settled.
                if (timer != null) {
                    if (timer != null) {
                        timer.cancel();
                        timer.purge();
                    }
                }
                // Closing the activity ends the payment screen after either outcome.
                activityRef.get().finish();
                break;
            }
        }
    }
}
