package payment.checkout.data;

/** One payment option: a saved card, a bank or UPI. */
public class PaymentItem {
    public String id;
    public String mode;
    public String bankCode;
    public String title;
    public double minAmount;
}
