package payment.checkout.listener;

import payment.checkout.model.BankItem;
import payment.checkout.model.PaymentError;

public interface PaymentResultCallback {
    void onSuccess(BankItem bank, String tag);

    void onFailure(PaymentError error, String tag);

    void onError(String message, String tag);

    /** The request was not sent: its parameters are invalid. */
    void D(String message, String tag);
}
