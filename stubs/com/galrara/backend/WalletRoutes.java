package com.galrara.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import app.network.api.Paths;

import static com.galrara.backend.BackendServer.Access.NONE;
import static com.galrara.backend.BackendServer.Access.USER;

/**
 * Wallet: recharge options, promo codes, the balance and its transactions, and recharges. The
 * payment itself happens at a gateway (its stand-ins answer unpaid unless a test sets them
 * paid); the back end credits what the app reports as paid, keeps what it reports as pending,
 * and signs the gateway's parameters (verify checksum, Paytm checksum). PayPal's payment page is
 * a page of this server that reports the payment as not made unless a test says otherwise.
 */
public class WalletRoutes extends Routes {

    public WalletRoutes(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("GET", Paths.WALLET_OPTIONS, USER, this::options);
        server.route("POST", Paths.WALLET_RECHARGE, USER, this::recharge);
        server.route("POST", Paths.WALLET_PAYPAL, USER, this::paypal);
        server.route("POST", Paths.WALLET_PROMO, USER, this::promo);
        server.route("POST", Paths.WALLET_TRANSACTIONS, USER, this::transactions);
        server.route("POST", Paths.WALLET_PENDING, USER, this::pending);
        server.route("POST", Paths.CHECKSUM, USER, this::checksum);
        server.route("POST", Paths.PAYTM_CHECKSUM, NONE, this::paytmChecksum);
        server.route("POST", Paths.SHOP_PAYTM_CHECKSUM, NONE, this::paytmChecksum);
        server.route("GET", Paths.PAYPAL_PAGE, NONE, this::paypalPage);
        server.route("GET", Paths.PAYPAL_PAGE_V3, NONE, this::paypalPage);
    }

    /** RechargeOptionModel.RechargeOptionRes. */
    Reply options(Call call) {
        JsonObject json = new JsonObject();
        json.addProperty("wallet", call.user.wallet);
        json.add("option", store.setting("recharge_options"));
        for (String key : new String[]{"discount_msg", "payumoney_enabled", "usd_current_rate"}) {
            json.add(key, store.setting(key));
        }
        return Reply.ok(json);
    }

    /**
     * RechargeModel.RechargeReq: a payment the app reports as made. amount (before the promo
     * discount) is credited; a PayPal recharge or pending payment of the same order id is
     * settled. A referred user's first recharge earns both users the referral amount.
     */
    Reply recharge(Call call) {
        double amount = call.num("amount");
        if (amount <= 0) {
            return Reply.refused("Enter an amount");
        }
        Store.User u = call.user;
        boolean first = true;
        for (JsonObject t : store.ofUser(store.transactions, u)) {
            first &= !t.get("type").getAsString().equals("4");
        }
        String orderId = call.str("order_id");
        for (JsonObject o : store.ofUser(store.paypalRecharges, u)) {
            if (o.get("recharge_id").getAsString().equals(orderId)) {
                o.addProperty("status", "paid");
            }
        }
        store.pendingPayments.removeIf(p -> p.get("fk_user_id").getAsInt() == u.id && !isBlank(orderId)
                && orderId.equals(Store.text(p, "order_id")));
        JsonObject t = store.transaction(u, amount, "4", "Recharge via " + call.str("payment_type"));
        copy(call, t, "payment_type", "order_id", "promocode", "discount");
        t.addProperty("gateway_transaction_id", call.str("transaction_id"));
        if (first && u.referred_by != null) {
            double bonus = store.setting("refer_amount").getAsDouble();
            for (Store.User other : store.users) {
                if (u.referred_by.equals(other.refer_code)) {
                    store.transaction(other, bonus, "5", "Referral bonus for " + u.first_name);
                    store.transaction(u, bonus, "5", "Referral bonus");
                }
            }
        }
        return Reply.ok("Recharge successful");
    }

    /** RechargeThroughPaypalModel.RechargeThroughPaypalReq: begins a PayPal recharge, answers its recharge_id. */
    Reply paypal(Call call) {
        if (call.num("amount") <= 0) {
            return Reply.refused("Enter an amount");
        }
        JsonObject o = store.newRecord("id", call.user);
        o.addProperty("recharge_id", "PP" + o.get("id").getAsInt());
        copy(call, o, "amount", "discount", "promocode");
        o.addProperty("status", "pending");
        o.addProperty("created_date", store.now());
        store.paypalRecharges.add(o);
        JsonObject json = new JsonObject();
        json.add("recharge_id", o.get("recharge_id"));
        return Reply.ok(json);
    }

    /** ApplyPromoModel.ApplyPromoReq: promocode, amount. Answers the percent and its cap. */
    Reply promo(Call call) {
        String problem = store.promoProblem(call.str("promocode"), "recharge", call.num("amount"));
        if (problem != null) {
            return Reply.refused(problem);
        }
        JsonObject p = store.promo(call.str("promocode"), "recharge");
        JsonObject json = new JsonObject();
        json.addProperty("msg", "Promo code applied");
        json.add("discount", p.get("discount"));
        json.add("max_discount", p.get("max_discount"));
        return Reply.ok(json);
    }

    /** TransactionModel.TransactionRes: the balance and the transactions, newest first. */
    Reply transactions(Call call) {
        JsonObject json = new JsonObject();
        json.addProperty("wallet", call.user.wallet);
        json.add("transactions", mine(call, store.transactions));
        return Reply.ok(json);
    }

    /** InsertPendingTransactionModel.InsertPendingTransactionReq: kept until a recharge settles it. */
    Reply pending(Call call) {
        JsonObject p = store.newRecord("id", call.user);
        copy(call, p, "amount", "transaction_id", "discount", "promocode", "order_id");
        p.addProperty("created_date", store.now());
        store.pendingPayments.add(p);
        return Reply.ok("Your transaction is pending, we will notify you once it is confirmed");
    }

    /**
     * VerifyCheckSumModel.VerifychecksumReq: STRPARAM, the gateway's pipe-separated parameters
     * key|txnid|amount|productinfo|firstname|email|udf1..udf5 and six empty fields, the last of
     * which the salt takes. Anything else (a field missing or too many, no key or txnid, an
     * amount that is not above 0, a value in the empty fields) is refused. The hash is hex
     * SHA-512 of STRPARAM followed by the server's salt (seed setting payment_salt).
     */
    Reply checksum(Call call) throws Exception {
        String params = call.str("STRPARAM");
        if (isBlank(params)) {
            return Reply.refused("Nothing to sign");
        }
        String[] fields = params.split("\\|", -1);
        boolean valid = fields.length == 17 && !isBlank(fields[0]) && !isBlank(fields[1]) && Store.number(fields[2]) > 0;
        for (int i = 11; valid && i < fields.length; i++) {
            valid = fields[i].isEmpty();
        }
        if (!valid) {
            return Reply.refused("Invalid payment parameters");
        }
        JsonObject json = new JsonObject();
        json.addProperty("data", hex("SHA-512", params + store.setting("payment_salt").getAsString()));
        return Reply.ok(json);
    }

    /**
     * Paytm's generateChecksum (the JSON body: MID, ORDER_ID, CUST_ID, CHANNEL_ID,
     * INDUSTRY_TYPE_ID, WEBSITE, CALLBACK_URL, TXN_AMOUNT), answered with CHECKSUMHASH (what the
     * app reads) and ORDER_ID. The hash is hex SHA-256 of the values in the order of their
     * names, each followed by "|", then the server's salt.
     */
    Reply paytmChecksum(Call call) throws Exception {
        Map<String, String> params = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : call.json().entrySet()) {
            if (!e.getKey().equals("CHECKSUMHASH")) {
                params.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
            }
        }
        StringBuilder text = new StringBuilder();
        for (String value : params.values()) {
            text.append(value).append('|');
        }
        JsonObject json = new JsonObject();
        json.addProperty("CHECKSUMHASH", hex("SHA-256", text + store.setting("payment_salt").getAsString()));
        json.addProperty("ORDER_ID", params.get("ORDER_ID"));
        return Reply.json(200, json);
    }

    /**
     * PayPal's payment page (query amount, order_id, user_id), which the app opens in a web view
     * whose JavaScript bridge "android" has showError, showCancel and showSuccess. PayPal cannot
     * be reached here: the page calls showError (not paid) unless a test has called
     * Store.payNextPayPalPayment(), then showSuccess with the order id.
     */
    Reply paypalPage(Call call) {
        String amount = call.queryParam("amount") == null ? "" : call.queryParam("amount");
        String orderId = call.queryParam("order_id") == null ? "" : call.queryParam("order_id");
        boolean paid = store.takePayPalPaid();
        String callback = paid ? "showSuccess(" + script(orderId) + ")" : "showError(" + script("Payment was not completed") + ")";
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>PayPal</title></head><body>"
                + "<p>PayPal payment of " + Reply.escape(amount) + " for order " + Reply.escape(orderId) + ": "
                + (paid ? "paid" : "not made") + ".</p>"
                + "<script>if (window.android) { window.android." + callback + "; }</script></body></html>");
    }

    /** text as a JavaScript string literal that can stand inside a script element. */
    private static String script(String text) {
        return new JsonPrimitive(text).toString().replace("<", "\\u003c");
    }

    private static String hex(String algorithm, String text) throws Exception {
        byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%0" + digest.length * 2 + "x", new BigInteger(1, digest));
    }
}
