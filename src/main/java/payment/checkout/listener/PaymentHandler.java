package payment.checkout.listener;

/** A checkout screen; the reply handlers cast it to the concrete screen. */
public interface PaymentHandler {
}
