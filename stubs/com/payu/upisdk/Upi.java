package com.payu.upisdk;

/**
 * Stand-in for the PayU UPI SDK's entry class (com.payu.upisdk, not on Maven Central); the app
 * reads only the version of PayU's custom browser that the merchant app bundles (none here).
 */
public class Upi {
    public static String cbVersion;
}
