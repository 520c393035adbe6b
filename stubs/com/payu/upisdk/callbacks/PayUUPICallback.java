package com.payu.upisdk.callbacks;

/** Stand-in for the PayU UPI SDK's (com.payu.upisdk, not on Maven Central) merchant callback. */
public abstract class PayUUPICallback {
    public void onPaymentSuccess(String payuResult, String merchantResponse) {
    }

    public void onPaymentFailure(String payuResult, String merchantResponse) {
    }
}
