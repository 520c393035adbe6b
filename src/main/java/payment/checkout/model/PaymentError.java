package payment.checkout.model;

/** A reply the server marked as failed. */
public class PaymentError extends PaymentResult {
    public String status;
    public String message;
    public String errorCode;
}
