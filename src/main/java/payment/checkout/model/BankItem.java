package payment.checkout.model;

/** The card details the server gives for a BIN (the first six digits of a card number). */
public class BankItem extends PaymentSuccess {
    public String bin;
    public String bankName;
    public String cardType;
}
