package payment.checkout.model;

import org.json.JSONObject;

/** A successful reply; result is its "result" object, or the whole reply when it has none. */
public class SuccessResult extends PaymentResult {
    public JSONObject result;
}
