package com.payumoney.core.response;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the PayUmoney SDK's (com.payumoney.sdkui:plug-n-play, not on Maven Central) error. */
public class ErrorResponse implements Parcelable {
    private final String message;

    public ErrorResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    public static final Creator<ErrorResponse> CREATOR = new Creator<ErrorResponse>() {
        @Override
        public ErrorResponse createFromParcel(Parcel in) {
            return new ErrorResponse(in.readString());
        }

        @Override
        public ErrorResponse[] newArray(int size) {
            return new ErrorResponse[size];
        }
    };
}
