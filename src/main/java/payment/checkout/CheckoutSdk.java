package payment.checkout;

import java.util.HashMap;

/**
 * The checkout SDK's settings: the merchant's payment parameters (merchantId, txnid, amount,
 * email, phone ...) and whether the SDK logs.
 */
public class CheckoutSdk {
    public static boolean loggingEnabled;

    public static class AppSettings {
        public HashMap<String, String> params = new HashMap<>();
    }
}
