package app.upi.sdk.listener;

import app.ui.packages.PaymentResult;

/** The UPI SDK's payment screen: gets the initiate reply, and the UPI app the user picked. */
public interface PaymentCallbackHost {
    void onInitiateResult(PaymentResult result);

    void onAppSelected(String packageName);
}
