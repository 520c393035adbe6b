package payment.checkout.model;

import java.util.ArrayList;

import payment.checkout.data.PaymentItem;

/** A successful reply with the user's saved payment options (empty when there are none). */
public class PaymentDetails extends SuccessResult {
    public ArrayList<PaymentItem> paymentItems = new ArrayList<>();
}
