package com.payu.upisdk.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Stand-in for the PayU UPI SDK's (com.payu.upisdk, not on Maven Central) payment settings. The
 * custom progress view stays in this process and is not written to a Parcel.
 */
public class UpiConfig implements Parcelable {
    private String merchantKey;
    private String payuPostData;
    private String transactionID;
    private String postUrl;
    private String webServiceUrl;
    private String paymentType;
    private int merchantResponseTimeout = 5000;
    private transient View progressDialogCustomView;

    public UpiConfig() {
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public String getPayuPostData() {
        return payuPostData;
    }

    public void setPayuPostData(String payuPostData) {
        this.payuPostData = payuPostData;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public String getWebServiceUrl() {
        return webServiceUrl;
    }

    public void setWebServiceUrl(String webServiceUrl) {
        this.webServiceUrl = webServiceUrl;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /** Milliseconds to wait for the merchant's response page after PayU's result. */
    public int getMerchantResponseTimeout() {
        return merchantResponseTimeout;
    }

    public void setMerchantResponseTimeout(int merchantResponseTimeout) {
        this.merchantResponseTimeout = merchantResponseTimeout;
    }

    public View getProgressDialogCustomView() {
        return progressDialogCustomView;
    }

    public void setProgressDialogCustomView(View progressDialogCustomView) {
        this.progressDialogCustomView = progressDialogCustomView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantKey);
        dest.writeString(payuPostData);
        dest.writeString(transactionID);
        dest.writeString(postUrl);
        dest.writeString(webServiceUrl);
        dest.writeString(paymentType);
        dest.writeInt(merchantResponseTimeout);
    }

    public static final Creator<UpiConfig> CREATOR = new Creator<UpiConfig>() {
        @Override
        public UpiConfig createFromParcel(Parcel in) {
            UpiConfig config = new UpiConfig();
            config.merchantKey = in.readString();
            config.payuPostData = in.readString();
            config.transactionID = in.readString();
            config.postUrl = in.readString();
            config.webServiceUrl = in.readString();
            config.paymentType = in.readString();
            config.merchantResponseTimeout = in.readInt();
            return config;
        }

        @Override
        public UpiConfig[] newArray(int size) {
            return new UpiConfig[size];
        }
    };
}
