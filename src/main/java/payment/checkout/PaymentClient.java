/*
 * Acts as a per-process client for the checkout server: forContext keeps one instance per
 * application context, the constructor restores a stored access token, and sendRequest builds a
 * Volley request to baseUrl plus path that carries that token as a Bearer header. Replies are
 * parsed to JSON, and both outcomes are posted to the main-thread handler, so listeners run on the
 * UI thread. refreshSession clears the token in memory and in the preferences, after which
 * requests go without the header.
 */
package payment.checkout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import payment.checkout.util.ErrorParser;

/**
 * The checkout SDK's session with the PayUmoney server: one per process. Requests go through
 * Volley to baseUrl + path; replies reach the handler on the main thread.
 */
public class PaymentClient {
    public static final String TAG = "PayUMoneySdk";
    public static final String CONFIG_KEY = "clear_vpa";
    public static final String PREFS = "payumoney_sdk";
    /** The PayUmoney server; a setting, so that it can point at another host. */
    public static String baseUrl = System.getProperty("payumoney.url", "https://www.payumoney.com");
    public static String paymentId;
    public static PaymentClient instance;

    public interface ResponseListener {
        void onSuccess(JSONObject response);

        void onError(Throwable error);
    }

    public static class Session {
        public String accessToken;
    }

    public final Context context;
    public final ErrorParser parser = new ErrorParser();
    public final Session session = new Session();
    public boolean refreshing;
    public boolean sessionActive;
    public boolean sandboxEnabled;
    public boolean liveMode = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RequestQueue queue;

    /**
     * Starts logged in exactly when a token is stored under "access_token" in the SDK preferences;
     * the application context is kept so the instance does not keep an activity alive.
     */
    public PaymentClient(Context context) {
        this.context = context.getApplicationContext();
        String token = context.getSharedPreferences(PREFS, 0).getString("access_token", null);
        this.session.accessToken = token;
        this.sessionActive = token != null;
    }

    public static synchronized PaymentClient forContext(Context context) {
        // A new instance is made on first use or when a different application context is passed;
        // otherwise the existing one, with its session and queue, is reused.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PaymentClient(context);
        }
        return instance;
    }

    /** Adds the attributes every checkout event carries. */
    public static void addEventAttributes(PaymentClient client, String eventName, Map<String, Object> payload) {
        payload.put("EventSource", "SDK");
        payload.put("LoginType", eventName);
        payload.put("isSandbox", client.sandboxEnabled);
    }

    /**
     * Posting through the handler makes the error reach the listener on the main thread, as on the
     * success path.
     */
    public static void deliverError(PaymentClient client, ResponseListener listener, VolleyError error) {
        client.handler.post(new ErrorNotifier(client, listener, error));
    }

    /** method is Volley's: 0 GET, 1 POST. params (may be null) form the POST body. */
    public void sendRequest(String path, Map<String, String> params, final ResponseListener listener, int method) {
        // The queue is created lazily on the first request and then shared by all later ones.
        if (queue == null) {
            queue = Volley.newRequestQueue(context);
        }
        Response.Listener<String> onSuccess = new Response.Listener<String>() {
            @Override
            public void onResponse(String body) {
                try {
                    // A body that is not valid JSON is delivered as an error carrying the
                    // JSONException, not as a success.
                    handler.post(new SuccessNotifier(PaymentClient.this, listener, new JSONObject(body)));
                } catch (JSONException e) {
                    handler.post(new ErrorNotifier(PaymentClient.this, listener, e));
                }
            }
        };
        Request<String> request = new FormPostRequest(this, method, baseUrl + path, onSuccess, new SessionErrorListener(this, listener), params) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token is read inside getHeaders, not when the request is built; with no
                // token the request has no Authorization header.
                if (session.accessToken != null) {
                    headers.put("Authorization", "Bearer " + session.accessToken);
                }
                return headers;
            }
        };
        // Each call reaches the server rather than being answered from Volley's cache.
        request.setShouldCache(false);
        queue.add(request);
    }

    public void makeRequest(String path, Map<String, String> params, ResponseListener listener, int method) {
        sendRequest(path, params, listener, method);
    }

    /** "?a=1&b=2", values URL-encoded; "" for an empty map. */
    public String buildQueryString(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Example: {"a": "x y", "b": null} gives "?a=x+y&b=", since a null value becomes ""
            // and URLEncoder turns the space into '+'; the order follows the map's iteration.
            query.append(query.length() == 0 ? "?" : "&").append(entry.getKey()).append('=');
            try {
                query.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported by Java, so this branch is not expected to run.
                throw new IllegalStateException(e);
            }
        }
        return query.toString();
    }

    public boolean isLoggedIn() {
        return session.accessToken != null;
    }

    public void setConfig(String key, String value) {
        context.getSharedPreferences(PREFS, 0).edit().putString(key, value).apply();
    }

    /** The server refused the token (401): it is dropped, and the user has to log in again. */
    public void refreshSession() {
        // The stored token is removed as well, so a PaymentClient built later also starts logged
        // out.
        refreshing = true;
        session.accessToken = null;
        sessionActive = false;
        context.getSharedPreferences(PREFS, 0).edit().remove("access_token").apply();
    }
}
