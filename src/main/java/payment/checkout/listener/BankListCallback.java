package payment.checkout.listener;

import java.util.HashMap;

import payment.checkout.model.BankItem;
import payment.checkout.model.PaymentError;

public interface BankListCallback {
    void onBanksLoaded(HashMap<String, BankItem> banks, String tag);

    void onFailure(PaymentError error, String tag);

    void onError(String message, String tag);

    /** The request was not sent: its parameters are invalid. */
    void D(String message, String tag);
}
