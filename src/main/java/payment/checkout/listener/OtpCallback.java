package payment.checkout.listener;

import payment.checkout.model.PaymentError;

public interface OtpCallback {
    void onOtpSent(String response, String tag);

    void onFailure(PaymentError error, String tag);

    void onError(String message, String tag);

    /** The request was not sent: its parameters are invalid. */
    void D(String message, String tag);
}
