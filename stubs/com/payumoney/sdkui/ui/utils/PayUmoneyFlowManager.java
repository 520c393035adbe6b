package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Intent;

import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;

/**
 * Stand-in for the PayUmoney plug-n-play flow (com.payumoney.sdkui:plug-n-play, not on Maven
 * Central): starts PayUmoneyActivity for a result with request code REQUEST_CODE_PAYMENT. The
 * payment is answered as failed (not paid) unless a test has called payNextTransaction() first.
 */
public class PayUmoneyFlowManager {

    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";

    private static boolean payNext;

    private PayUmoneyFlowManager() {
    }

    public static void startPayUMoneyFlow(PayUmoneySdkInitializer.PaymentParam paymentParam, Activity activity,
                                          int style, boolean overrideResultScreen) {
        Intent intent = new Intent(activity, PayUmoneyActivity.class)
                .putExtra(PayUmoneyActivity.EXTRA_PARAMS, paymentParam.getParams())
                .putExtra(PayUmoneyActivity.EXTRA_PAID, takePaid());
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /** For tests: the next payment flow started is answered as paid. */
    public static synchronized void payNextTransaction() {
        payNext = true;
    }

    private static synchronized boolean takePaid() {
        boolean paid = payNext;
        payNext = false;
        return paid;
    }
}
