package com.payumoney.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the PayUmoney SDK's (com.payumoney.sdkui:plug-n-play, not on Maven Central)
 * transaction outcome: its status, PayU's response (JSON text) and the transaction details.
 */
public class TransactionResponse implements Parcelable {

    public enum TransactionStatus {
        SUCCESSFUL, FAILED, TRANSACTION_EXPIRY
    }

    private final TransactionStatus transactionStatus;
    public String payuResponse;
    private String transactionDetails;

    public TransactionResponse(TransactionStatus transactionStatus, String payuResponse, String transactionDetails) {
        this.transactionStatus = transactionStatus;
        this.payuResponse = payuResponse;
        this.transactionDetails = transactionDetails;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getPayuResponse() {
        return payuResponse;
    }

    public void setPayuResponse(String payuResponse) {
        this.payuResponse = payuResponse;
    }

    public void setTransactionDetails(String transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    public String getTransactionDetails() {
        return transactionDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionStatus == null ? null : transactionStatus.name());
        dest.writeString(payuResponse);
        dest.writeString(transactionDetails);
    }

    public static final Creator<TransactionResponse> CREATOR = new Creator<TransactionResponse>() {
        @Override
        public TransactionResponse createFromParcel(Parcel in) {
            String status = in.readString();
            return new TransactionResponse(status == null ? null : TransactionStatus.valueOf(status),
                    in.readString(), in.readString());
        }

        @Override
        public TransactionResponse[] newArray(int size) {
            return new TransactionResponse[size];
        }
    };
}
