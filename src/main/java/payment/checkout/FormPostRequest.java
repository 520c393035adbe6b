/*
 * Volley string request that sends the given map as a form-encoded body: Volley encodes whatever
 * getParams returns, and the content type declares the same format.
 */
package payment.checkout;

import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class FormPostRequest extends StringRequest {
    /**
     * The map is kept as given; its entries must be Strings for getParams to hold.
     */
    public final Map params;

    public FormPostRequest(PaymentClient session, int method, String url, Response.Listener onSuccess, Response.ErrorListener onError, Map params) {
        super(method, url, onSuccess, onError);
        this.params = params;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }
}
