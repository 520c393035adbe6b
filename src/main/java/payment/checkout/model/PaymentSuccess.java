package payment.checkout.model;

/** A successful reply to a payment request. */
public class PaymentSuccess extends SuccessResult {
}
