package com.galrara.backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.network.api.Paths;

import static com.galrara.backend.BackendServer.Access.USER;

/**
 * Wallet: recharge options, promo codes, the balance and its transactions, and recharges. The
 * payment itself happens at a gateway (its stand-ins answer unpaid unless a test sets them
 * paid); the back end credits what the app reports as paid, keeps what it reports as pending,
 * and signs the gateway's parameters (verify checksum).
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
     * ending in empty fields. The hash is hex SHA-512 of STRPARAM followed by the server's salt
     * (seed setting payment_salt).
     */
    Reply checksum(Call call) throws Exception {
        String params = call.str("STRPARAM");
        if (isBlank(params)) {
            return Reply.refused("Nothing to sign");
        }
        byte[] digest = MessageDigest.getInstance("SHA-512")
                .digest((params + store.setting("payment_salt").getAsString()).getBytes(StandardCharsets.UTF_8));
        JsonObject json = new JsonObject();
        json.addProperty("data", String.format("%0128x", new BigInteger(1, digest)));
        return Reply.ok(json);
    }
}
