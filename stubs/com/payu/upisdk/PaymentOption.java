package com.payu.upisdk;

/**
 * Stand-in for the PayU UPI SDK's (com.payu.upisdk, not on Maven Central) payment options: the
 * PayU bank code of each, and the SDK class and package that carry it out.
 */
public enum PaymentOption {
    UPI_INTENT("INTENT", "com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity", "com.payu.upisdk");

    private final String paymentName;
    private final String className;
    private final String packageName;

    PaymentOption(String paymentName, String className, String packageName) {
        this.paymentName = paymentName;
        this.className = className;
        this.packageName = packageName;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getClassName() {
        return className;
    }

    public String getPackageName() {
        return packageName;
    }
}
