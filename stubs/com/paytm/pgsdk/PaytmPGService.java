/*
 * No payment page is shown and Paytm is never contacted. The reply Bundle copies the order's
 * ORDER_ID, MID and TXN_AMOUNT, with the currency fixed to INR.
 */
package com.paytm.pgsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Paytm PG SDK's payment service (com.paytm, not on Maven Central; Paytm's
 * payment pages cannot be reached). startPaymentTransaction answers on the main thread through
 * onTransactionResponse, as Paytm does after its payment page: the answer is TXN_FAILURE (not
 * paid) unless a test has called payNextTransaction() first. With no network it calls
 * networkNotAvailable instead.
 */
public class PaytmPGService {

    private static boolean payNext;

    private final String environment;
    private PaytmOrder order;
    private boolean logEnabled;

    private PaytmPGService(String environment) {
        this.environment = environment;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService("PROD");
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService("STAGING");
    }

    /** For tests: the next transaction is answered as paid. */
    public static synchronized void payNextTransaction() {
        payNext = true;
    }

    private static synchronized boolean takePaid() {
        boolean paid = payNext;
        payNext = false;
        return paid;
    }

    /**
     * The certificate is ignored here; only the order is kept.
     */
    public synchronized void initialize(PaytmOrder order, PaytmClientCertificate certificate) {
        this.order = order;
    }

    /**
     * The context is ignored; the flag only turns on one debug log line per transaction.
     */
    public void enableLog(Context context) {
        logEnabled = true;
    }

    public synchronized void startPaymentTransaction(Context context, boolean hideHeader,
                                                     boolean sendAllChecksumResponseParamsToPG,
                                                     final PaytmPaymentTransactionCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            main.post(callback::networkNotAvailable);
            return;
        }
        if (order == null) {
            main.post(() -> callback.someUIErrorOccurred("Order is not initialized"));
            return;
        }
        Map<String, String> params = order.getRequestParamMap();
        final Bundle response = new Bundle();
        response.putString("ORDERID", params.get("ORDER_ID"));
        response.putString("MID", params.get("MID"));
        response.putString("TXNAMOUNT", params.get("TXN_AMOUNT"));
        response.putString("CURRENCY", "INR");
        if (takePaid()) {
            response.putString("STATUS", "TXN_SUCCESS");
            response.putString("TXNID", UUID.randomUUID().toString().replace("-", ""));
            response.putString("BANKTXNID", String.valueOf(System.currentTimeMillis()));
            response.putString("RESPCODE", "01");
            response.putString("RESPMSG", "Txn Success");
        } else {
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPCODE", "227");
            response.putString("RESPMSG", "Payment was not completed");
        }
        if (logEnabled) {
            Log.d("PaytmPGService", environment + " transaction " + response);
        }
        main.post(() -> callback.onTransactionResponse(response));
    }
}
