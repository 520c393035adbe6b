package payment.checkout.model;

/** What the parser makes of a server reply: a success of some kind, or a PaymentError. */
public abstract class PaymentResult {
}
