package payment.checkout.config;

/** One payment the user asked for. */
public class PaymentConfig {
    public String paymentMode;
    public String paymentOptionId;
    public String bankCode;
    public double amount;
    public String vpa;
    public double additionalCharges;
}
