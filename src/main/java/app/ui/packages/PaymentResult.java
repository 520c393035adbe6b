/*
 * Carries the initiate reply's merchant, payment, app-list and push settings from PaymentHandler
 * to the activity. Being Parcelable, it can travel in an Intent or Bundle. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them.
 */
package app.ui.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.socketverification.socket.SocketPaymentResponse;

import java.util.List;

public final class PaymentResult implements Parcelable {
    /**
     * The framework uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<PaymentResult> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel in) {
            return new PaymentResult(in);
        }

        public final Object[] newArray(int size) {
            return new PaymentResult[size];
        }
    };
    public String combineVerifyAndPay;
    public String disableSeamlessFailure;
    public String merchantName;
    public String returnUrl;
    public String merchantVpa;
    public String referenceId;
    public String amount;
    public String txnId;
    public String token;
    public String vpaRegex;
    public List<UpiAppInfo> apps;
    public String message;
    public String result;
    public int status;
    public SocketPaymentResponse socketResponse;

    /**
     * combineVerifyAndPay defaults to "0". It stays "0" unless the initiate reply holds a
     * non-empty value other than "null".
     */
    public PaymentResult() {
        this.combineVerifyAndPay = "0";
    }

    public PaymentResult(Parcel parcel) {
        // This default is overwritten by the value read from the parcel a few lines below.
        this.combineVerifyAndPay = "0";
        this.merchantName = parcel.readString();
        this.returnUrl = parcel.readString();
        this.merchantVpa = parcel.readString();
        this.referenceId = parcel.readString();
        this.amount = parcel.readString();
        this.txnId = parcel.readString();
        this.disableSeamlessFailure = parcel.readString();
        this.combineVerifyAndPay = parcel.readString();
        this.token = parcel.readString();
        this.vpaRegex = parcel.readString();
        // The list elements need UpiAppInfo.CREATOR, and socketResponse is read with its own class
        // loader.
        this.apps = parcel.createTypedArrayList(UpiAppInfo.CREATOR);
        this.message = parcel.readString();
        this.result = parcel.readString();
        this.status = parcel.readInt();
        this.socketResponse = parcel.readParcelable(SocketPaymentResponse.class.getClassLoader());
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Any change to this order must be made in PaymentResult(Parcel) too, or the fields read back
     * shifted.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.merchantName);
        parcel.writeString(this.returnUrl);
        parcel.writeString(this.merchantVpa);
        parcel.writeString(this.referenceId);
        parcel.writeString(this.amount);
        parcel.writeString(this.txnId);
        parcel.writeString(this.disableSeamlessFailure);
        parcel.writeString(this.combineVerifyAndPay);
        parcel.writeString(this.token);
        parcel.writeString(this.vpaRegex);
        parcel.writeTypedList(this.apps);
        parcel.writeString(this.message);
        parcel.writeString(this.result);
        parcel.writeInt(this.status);
        parcel.writeParcelable(this.socketResponse, i);
    }
}
