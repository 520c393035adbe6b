/*
 * Serves every path from one handler bound to the loopback address. Query-string and form-body
 * parameters are merged into one map, and answer() picks the reply by exact path. An unknown path
 * gets 404 and a JSON error gets 500. Test setup methods and answer() synchronize on this gateway,
 * so the maps change only between answers.
 */
package com.payu.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the PayUmoney / PayU payment servers, which cannot be reached: a small HTTP server
 * on this machine (the JDK's HttpServer). It knows only the users, card BINs and paid payments
 * that a test gave it, so every payment is answered unpaid unless a test called pay(id).
 *
 * PayUmoney checkout API (the app's PaymentClient.baseUrl = url()):
 *   POST /auth/op/sendPaymentOTP            phone | username -> status 0 for a known user, else 1
 *   GET  /payment/op/v1/fetchUserDataFromEmailMobile?paymentId&email&mobile
 *   GET  /payment/op/v1/getBinDetails?bin   GET /payment/op/v1/getMultipleBinDetails?bins=a,b
 *   POST /payment/app/payment   paymentId   -> status 0 when paid, else 1 "unpaid"
 *   POST /payment/app/postPayment paymentId -> status 0 with the payment when paid, else "-1"
 * PayU UPI (the initiate reply's returnUrl = url() + "/upi/verify"):
 *   POST /upi/verify  token, action | txnStatus -> Base64 of {"result":{"status":...}}; "success"
 *                     only for a paid token whose app did not cancel or fail it.
 */
public class PayUGateway {
    private HttpServer server;
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, JSONObject> bins = new HashMap<>();
    private final Set<String> paid = new HashSet<>();

    public PayUGateway start() throws IOException {
        // Port 0 lets the system pick a free port, so url() has a real port only after start() has
        // run.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A PayUmoney user, known by phone and by e-mail. */
    public synchronized void addUser(String phone, String email, String name) {
        JSONObject user = new JSONObject();
        try {
            user.put("mobile", phone).put("email", email).put("name", name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        users.put(phone, user);
        users.put(email, user);
    }

    public synchronized void addBin(String bin, String bankName, String cardType) {
        JSONObject bank = new JSONObject();
        try {
            bank.put("bin", bin).put("bankName", bankName).put("cardType", cardType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        bins.put(bin, bank);
    }

    /** For tests: the payment (paymentId, or UPI token) is paid. */
    public synchronized void pay(String id) {
        paid.add(id);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        int code = 200;
        try {
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            // Body parameters are added after the query ones, so a key in both takes the body's
            // value; e.g. ?paymentId=a with body paymentId=b answers for b.
            params.putAll(form(read(exchange.getRequestBody())));
            body = answer(exchange.getRequestURI().getPath(), params);
            if (body == null) {
                code = 404;
                body = "{\"status\":1,\"message\":\"no such path\"}";
            }
        } catch (JSONException e) {
            code = 500;
            body = "{\"status\":1,\"message\":\"" + e.getMessage() + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String answer(String path, Map<String, String> p) throws JSONException {
        switch (path) {
            case "/auth/op/sendPaymentOTP": {
                String id = p.containsKey("phone") ? p.get("phone") : p.get("username");
                if (users.containsKey(id)) {
                    return reply(0, "OTP sent", null);
                }
                return reply(1, p.containsKey("phone") ? "Invalid phone number" : "User does not exist", null);
            }
            case "/payment/op/v1/fetchUserDataFromEmailMobile": {
                JSONObject user = users.get(p.get("email"));
                // Both lookups must yield the same object, which happens only when one addUser
                // call stored this email and this phone.
                if (user != null && user == users.get(p.get("mobile"))) {
                    return reply(0, "user found", user);
                }
                return reply(1, "User not found", null);
            }
            case "/payment/op/v1/getBinDetails":
                return bins.containsKey(p.get("bin")) ? reply(0, "bin found", bins.get(p.get("bin"))) : reply(1, "Invalid bin", null);
            case "/payment/op/v1/getMultipleBinDetails": {
                JSONObject found = new JSONObject();
                for (String bin : String.valueOf(p.get("bins")).split(",")) {
                    if (bins.containsKey(bin)) {
                        found.put(bin, bins.get(bin));
                    }
                }
                return found.length() > 0 ? reply(0, "bins found", found) : reply(1, "Invalid bins", null);
            }
            case "/payment/app/payment":
                return paid.contains(p.get("paymentId")) ? reply(0, "paid", payment(p)) : reply(1, "unpaid", null);
            case "/payment/app/postPayment":
                if (paid.contains(p.get("paymentId"))) {
                    return reply(0, "paid", payment(p));
                }
                return new JSONObject().put("status", "-1").put("message", "unpaid").toString();
            case "/upi/verify": {
                String action = p.containsKey("action") ? p.get("action") : p.get("txnStatus");
                boolean success = paid.contains(p.get("token")) && !"cancelTxn".equals(action) && !"failTxn".equals(action);
                JSONObject result = new JSONObject().put("status", success ? "success" : "failure");
                String json = new JSONObject().put("result", result).toString();
                return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
            }
            default:
                return null;
        }
    }

    private static JSONObject payment(Map<String, String> p) throws JSONException {
        return new JSONObject().put("paymentId", p.get("paymentId"))
                .put("amount", p.containsKey("amount") ? p.get("amount") : "0")
                .put("additionalCharges", "0");
    }

    private static String reply(int status, String message, Object result) throws JSONException {
        JSONObject reply = new JSONObject().put("status", status).put("message", message);
        if (result != null) {
            reply.put("result", result);
        }
        return reply.toString();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
