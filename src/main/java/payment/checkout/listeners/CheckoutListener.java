package payment.checkout.listeners;

/** A checkout screen; the reply handlers cast it to the concrete screen. */
public interface CheckoutListener {
}
