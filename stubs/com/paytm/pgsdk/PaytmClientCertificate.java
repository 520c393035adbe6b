package com.paytm.pgsdk;

/** Stand-in for the Paytm PG SDK's (com.paytm, not on Maven Central) client certificate. */
public class PaytmClientCertificate {
    private final String password;
    private final String fileName;

    public PaytmClientCertificate(String password, String fileName) {
        this.password = password;
        this.fileName = fileName;
    }
}
