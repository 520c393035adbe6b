package com.payu.socketverification.interfaces;

/** Stand-in for PayU socket verification's (com.payu.socketverification, not on Maven Central) reply hook. */
public interface PayuNetworkAsyncTaskInterface {
    void onPayuNetworkAsyncTaskResponse(String response, String type);
}
