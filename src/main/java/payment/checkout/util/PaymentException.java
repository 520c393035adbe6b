package payment.checkout.util;

/** A server reply that cannot be read. */
public class PaymentException extends Exception {
    public PaymentException(String message, Throwable cause) {
        super(message, cause);
    }
}
