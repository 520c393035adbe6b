/*
 * Receives payment results from page JavaScript through @JavascriptInterface methods, keeps them
 * in shared fields, and hands them to the SDK-wide upiCallback before closing the activity.
 * onPayuSuccess and onPayuFailure store the outcome and response body, then start a countdown.
 * onSuccess and onFailure store the response message and deliver at once, cancelling that
 * countdown. Whichever path reaches finishWithCallback first, while the activity is not finishing,
 * delivers the result. onCancel skips the callback and ends the activity with RESULT_CANCELED
 * instead.
 */
package app.payment.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import payu.sdk.analytics.AnalyticsBuffer;
import com.payu.upisdk.bean.UpiConfig;

import payu.res.ResourceIds;
import app.upi.sdk.SdkState;
import app.util.logging.DebugLog;
import app.util.logging.UpiUtils;

public final class PaymentResultBridge {
    /**
     * Created by startTimeout and cancelled by finishWithCallback; null until onPayuSuccess or
     * onPayuFailure runs.
     */
    public CountDownTimer timeoutTimer;
    public AnalyticsBuffer analytics;
    /**
     * responseBody comes from onPayuSuccess or onPayuFailure, responseMessage from onSuccess or
     * onFailure; the callback receives both together.
     */
    public String responseBody, responseMessage;
    public Activity activity;
    /**
     * Starts false, so a delivery with no earlier onPayuSuccess reports failure.
     */
    public Boolean paymentSuccess = false;
    public UpiConfig upiConfig;

    public PaymentResultBridge(Activity activity, AnalyticsBuffer analytics, UpiConfig upiConfig) {
        this.activity = activity;
        this.analytics = analytics;
        this.upiConfig = upiConfig;
    }

    /**
     * This Method Sends the Callbacks to Merchant.
     */
    public final void finishWithCallback() {
        // Stops a pending countdown so its onFinish does not call this method a second time.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        if (activity != null && !activity.isFinishing()) {
            // JavascriptInterface methods are called off the main thread, so the callback and
            // finish() are posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the activity may begin finishing between posting and
                    // running.
                    if (activity == null || activity.isFinishing()) return;
                    if (paymentSuccess) {
                        if (SdkState.SINGLETON.upiCallback != null) {
                            SdkState.SINGLETON.upiCallback.onPaymentSuccess(responseBody, responseMessage);
                        } else {
                            // With no registered callback the result is only logged; the activity
                            // still finishes below.
                            DebugLog.logVerbose("Class Name: " + getClass().getCanonicalName() + "No PayUUpiSdkCallback found,used when trying payment through CB, please assign a callback: " +
                                    "com.payu.upisdk.UpiData.setPayUPICallback(PayUUPICallback payUPICallback)");// no callback by merchant

                        }
                    } else {
                        if (SdkState.SINGLETON.upiCallback != null) {
                            SdkState.SINGLETON.upiCallback.onPaymentFailure(responseBody, responseMessage);
                        } else {
                            DebugLog.logVerbose("Class Name: " + getClass().getCanonicalName() + "No PayUUpiSdkCallback found,used when trying payment through UPI SDK, please assign a callback: " +
                                    "com.payu.upisdk.UpiData.setPayUPICallback(PayUUPICallback payUPICallback)");// no callback by merchant

                        }
                    }
                    upiConfig.setPaymentType("none");
                    // Once finishing, later calls from the timer or the bridge stop at their
                    // isFinishing checks.
                    activity.finish();
                }
            });

        }
    }

    /**
     * Logs the Transaction Status
     */
    public final void logTransactionStatus(String action, String status) {
        try {
            // A null or empty status logs nothing; otherwise the status is lowercased and logged
            // as a JSON event under the given action.
            if (!TextUtils.isEmpty(status)) {
                analytics.log(UpiUtils.buildPaymentJson(activity.getApplicationContext(), action, status.toLowerCase(), null, null));
            }
        } catch (Exception e) {
            // Any failure while building or logging the event is printed and swallowed, so result
            // handling goes on.
            e.printStackTrace();
        }
    }

    /**
     * Starts a timeout after which the Callbacks are sent to the Merchant.
     */
    public final void startTimeout() {
        // Runs for the configured merchant response timeout in milliseconds, ticking each second;
        // only onFinish does any work.
        timeoutTimer = new CountDownTimer(SdkState.SINGLETON.paymentConfig.getMerchantResponseTimeout(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (activity != null && !activity.isFinishing()) {
                                finishWithCallback();
                            }
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Records a successful result and starts the timeout.
     */
    @JavascriptInterface
    public final void onPayuSuccess(String result) {
        // Flag and body are set before the countdown starts, so a later onSuccess or an expired
        // timer reports success with this body.
        paymentSuccess = true;
        logTransactionStatus("trxn_status_upi_sdk", "success_transaction");
        responseBody = result;
        DebugLog.logVerbose("Class Name: " + PaymentResultBridge.class.getCanonicalName() + "onPayUSucess " + result);
        startTimeout();
    }


    /**
     * Records a failed result and starts the timeout.
     */
    @JavascriptInterface
    public final void onPayuFailure(String result) {
        DebugLog.logVerbose("Class Name: " + PaymentResultBridge.class.getCanonicalName() + "onPayuFailure " + result);
        // With no activity the failure is neither logged nor stored, but the countdown still
        // starts.
        if (activity != null) {
            logTransactionStatus("trxn_status_upi_sdk", "failure_transaction");
            paymentSuccess = false;
            responseBody = result;
        }
        startTimeout();
    }

    /**
     * Intiates Success Result.
     */
    @JavascriptInterface
    public final void onSuccess(String result) {
        DebugLog.logVerbose("Class Name: " + PaymentResultBridge.class.getCanonicalName() + "onSuccess " + result);
        // Sets only the message; whether success or failure is reported still follows
        // paymentSuccess from an earlier onPayuSuccess or onPayuFailure.
        responseMessage = result;
        finishWithCallback();
    }

    /**
     * Initiates Success Result.
     */
    @JavascriptInterface
    public final void onSuccess() {
        onSuccess("");
    }


    /**
     * Initiates Cancelation Result.
     */
    @JavascriptInterface
    public final void onCancel() {
        DebugLog.logVerbose("Class Name: " + PaymentResultBridge.class.getCanonicalName() + "onCancel ");
        onCancel("");
    }


    /**
     * Initiates Cancelation Result from Activity.
     */
    @JavascriptInterface
    public final void onCancel(final String result) {
        DebugLog.logVerbose("Class Name: " + PaymentResultBridge.class.getCanonicalName() + "onCancel " + result);
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && !activity.isFinishing()) {
                        Intent resultIntent = new Intent();
                        // The result goes into the intent under the key from the cb_result string
                        // resource, for the caller reading this activity's result.
                        resultIntent.putExtra(activity.getString(ResourceIds.cb_result), result);
                        // This path calls no upiCallback method; the outcome reaches the caller
                        // only through the activity result.
                        activity.setResult(Activity.RESULT_CANCELED, resultIntent);
                        upiConfig.setPaymentType("none");
                        activity.finish();
                    }
                }
            });
        }
    }

    /**
     * Initiates Failure Result from Activity
     */
    @JavascriptInterface
    public final void onFailure(String result) {
        // As in onSuccess, only the message is stored: after onPayuSuccess this call still ends in
        // onPaymentSuccess.
        responseMessage = result;
        finishWithCallback();
    }
}
