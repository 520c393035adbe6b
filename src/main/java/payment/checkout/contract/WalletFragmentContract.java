package payment.checkout.contract;

/** A checkout screen; the reply handlers cast it to the concrete screen. */
public interface WalletFragmentContract {
}
