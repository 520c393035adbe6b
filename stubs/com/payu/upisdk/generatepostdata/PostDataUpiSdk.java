package com.payu.upisdk.generatepostdata;

/** Stand-in for the PayU UPI SDK's (com.payu.upisdk, not on Maven Central) post-data result. */
public class PostDataUpiSdk {
    private int code;
    private String status;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
