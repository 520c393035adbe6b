package com.payumoney.sdkui.ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.core.response.ErrorResponse;

/** Stand-in for the PayUmoney SDK's (com.payumoney.sdkui:plug-n-play, not on Maven Central) flow result. */
public class ResultModel implements Parcelable {
    private final ErrorResponse error;
    private final TransactionResponse transactionResponse;

    public ResultModel(ErrorResponse error, TransactionResponse transactionResponse) {
        this.error = error;
        this.transactionResponse = transactionResponse;
    }

    public ErrorResponse getError() {
        return error;
    }

    public TransactionResponse getTransactionResponse() {
        return transactionResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(error, flags);
        dest.writeParcelable(transactionResponse, flags);
    }

    public static final Creator<ResultModel> CREATOR = new Creator<ResultModel>() {
        @Override
        public ResultModel createFromParcel(Parcel in) {
            ErrorResponse error = in.readParcelable(ErrorResponse.class.getClassLoader());
            TransactionResponse response = in.readParcelable(TransactionResponse.class.getClassLoader());
            return new ResultModel(error, response);
        }

        @Override
        public ResultModel[] newArray(int size) {
            return new ResultModel[size];
        }
    };
}
