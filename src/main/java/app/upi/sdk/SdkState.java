package app.upi.sdk;

import android.view.View;

import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

/** The UPI SDK's state of the payment in progress: its settings and the merchant's callback. */
public enum SdkState {
    SINGLETON;

    public UpiConfig paymentConfig;
    public PayUUPICallback upiCallback;
    public View progressDialogCustomView;
}
