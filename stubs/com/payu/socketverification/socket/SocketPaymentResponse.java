package com.payu.socketverification.socket;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for PayU socket verification's (com.payu.socketverification, not on Maven Central)
 * push and poll settings of a UPI payment.
 */
public class SocketPaymentResponse implements Parcelable {
    private String upiPushDisabled;
    private String pushServiceUrl;
    private String upiServicePollInterval;
    private String sdkUpiPushExpiry;
    private String sdkUpiVerificationInterval;

    public SocketPaymentResponse() {
    }

    public String getUpiPushDisabled() {
        return upiPushDisabled;
    }

    public void setUpiPushDisabled(String upiPushDisabled) {
        this.upiPushDisabled = upiPushDisabled;
    }

    public String getPushServiceUrl() {
        return pushServiceUrl;
    }

    public void setPushServiceUrl(String pushServiceUrl) {
        this.pushServiceUrl = pushServiceUrl;
    }

    public String getUpiServicePollInterval() {
        return upiServicePollInterval;
    }

    public void setUpiServicePollInterval(String upiServicePollInterval) {
        this.upiServicePollInterval = upiServicePollInterval;
    }

    public String getSdkUpiPushExpiry() {
        return sdkUpiPushExpiry;
    }

    public void setSdkUpiPushExpiry(String sdkUpiPushExpiry) {
        this.sdkUpiPushExpiry = sdkUpiPushExpiry;
    }

    public String getSdkUpiVerificationInterval() {
        return sdkUpiVerificationInterval;
    }

    public void setSdkUpiVerificationInterval(String sdkUpiVerificationInterval) {
        this.sdkUpiVerificationInterval = sdkUpiVerificationInterval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(upiPushDisabled);
        dest.writeString(pushServiceUrl);
        dest.writeString(upiServicePollInterval);
        dest.writeString(sdkUpiPushExpiry);
        dest.writeString(sdkUpiVerificationInterval);
    }

    public static final Creator<SocketPaymentResponse> CREATOR = new Creator<SocketPaymentResponse>() {
        @Override
        public SocketPaymentResponse createFromParcel(Parcel in) {
            SocketPaymentResponse r = new SocketPaymentResponse();
            r.upiPushDisabled = in.readString();
            r.pushServiceUrl = in.readString();
            r.upiServicePollInterval = in.readString();
            r.sdkUpiPushExpiry = in.readString();
            r.sdkUpiVerificationInterval = in.readString();
            return r;
        }

        @Override
        public SocketPaymentResponse[] newArray(int size) {
            return new SocketPaymentResponse[size];
        }
    };
}
