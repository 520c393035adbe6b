/*
 * Turns PayUmoney JSON replies into PaymentResult objects or lists. Each public parse method first
 * checks failed: the single-object methods then return a PaymentError, while the list methods
 * return null. Successful replies take their data from "result", and when that is missing, the
 * object methods fall back to the whole reply through fill. Option and bank entries are built by
 * the item and bank helpers.
 */
package payment.checkout.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import payment.checkout.data.PaymentItem;
import payment.checkout.model.BankItem;
import payment.checkout.model.PaymentDetails;
import payment.checkout.model.PaymentError;
import payment.checkout.model.PaymentResult;
import payment.checkout.model.PaymentSuccess;
import payment.checkout.model.SuccessResult;

/**
 * Reads the PayUmoney server's replies: {"status": 0 | error code, "message": ..., "errorCode":
 * ..., "result": ...}. A reply without "status" (the login reply) counts as successful.
 */
public class ErrorParser {

    public static boolean failed(JSONObject json) {
        // optString turns a numeric status into text, so 0 and "0" both count as success; any
        // other value, such as -1 or "error", fails.
        return json.has("status") && !"0".equals(json.optString("status"));
    }

    public PaymentError parseError(JSONObject json) {
        PaymentError error = new PaymentError();
        // Missing keys stay null rather than becoming "".
        error.status = json.optString("status", null);
        error.message = json.optString("message", null);
        error.errorCode = json.optString("errorCode", null);
        return error;
    }

    private static <T extends SuccessResult> T fill(T success, JSONObject json) {
        JSONObject result = json.optJSONObject("result");
        // Example: {"status":0,"result":{"x":1}} stores {"x":1}; {"access_token":"t"} has no
        // result object and is stored whole.
        success.result = result != null ? result : json;
        return success;
    }

    /** PaymentDetails (with the saved options of result.paymentItems) or PaymentError. */
    public PaymentResult parse(JSONObject json) throws PaymentException {
        if (failed(json)) {
            return parseError(json);
        }
        PaymentDetails details = fill(new PaymentDetails(), json);
        // Options are looked up in result, or in the whole reply when fill fell back to it; a
        // missing array leaves paymentItems empty.
        JSONArray items = details.result.optJSONArray("paymentItems");
        for (int i = 0; items != null && i < items.length(); i++) {
            details.paymentItems.add(item(items.optJSONObject(i)));
        }
        return details;
    }

    public PaymentResult parseActivity(JSONObject json) throws PaymentException {
        return failed(json) ? parseError(json) : fill(new PaymentSuccess(), json);
    }

    /** BankItem when the result names a BIN, else PaymentSuccess; PaymentError on failure. */
    public PaymentResult parseResult(JSONObject json) throws PaymentException {
        if (failed(json)) {
            return parseError(json);
        }
        JSONObject result = json.optJSONObject("result");
        // A result without "bin" is returned as a plain PaymentSuccess whose result is that
        // object.
        if (result != null && result.has("bin")) {
            return bank(result);
        }
        return fill(new PaymentSuccess(), json);
    }

    /** The banks of result, keyed by BIN; null when the reply failed. */
    public HashMap<String, BankItem> parseBanks(JSONObject json) throws PaymentException {
        if (failed(json)) {
            return null;
        }
        HashMap<String, BankItem> banks = new HashMap<>();
        JSONObject result = json.optJSONObject("result");
        if (result != null) {
            // Each key of result is a BIN; values that are not objects are skipped, so an empty or
            // unusable result gives an empty map, not null.
            for (Iterator<String> keys = result.keys(); keys.hasNext(); ) {
                String bin = keys.next();
                JSONObject bank = result.optJSONObject(bin);
                if (bank != null) {
                    banks.put(bin, bank(bank));
                }
            }
        }
        return banks;
    }

    /**
     * The options of result (an array) that allow amount and whose mode is one of filters (all
     * modes when filters is empty); null when the reply failed.
     */
    public ArrayList<PaymentItem> parseFiltered(JSONObject json, double amount, List filters) throws PaymentException {
        if (failed(json)) {
            return null;
        }
        ArrayList<PaymentItem> items = new ArrayList<>();
        JSONArray result = json.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            PaymentItem item = item(result.optJSONObject(i));
            // Example: amount 500 with minAmount 1000 drops the option, while a missing minAmount
            // reads as 0 and never drops it. Mode is matched with contains, so a null mode passes
            // only when filters is null, empty or holds null.
            if (amount >= item.minAmount && (filters == null || filters.isEmpty() || filters.contains(item.mode))) {
                items.add(item);
            }
        }
        return items;
    }

    private static BankItem bank(JSONObject json) {
        BankItem bank = new BankItem();
        // result holds the bank object itself, not the whole reply.
        bank.result = json;
        bank.bin = json.optString("bin", null);
        bank.bankName = json.optString("bankName", null);
        bank.cardType = json.optString("cardType", null);
        return bank;
    }

    private static PaymentItem item(JSONObject json) throws PaymentException {
        if (json == null) {
            // optJSONObject yields null for a non-object element, which aborts the whole parse
            // instead of skipping the entry.
            throw new PaymentException("payment option is not an object", null);
        }
        PaymentItem item = new PaymentItem();
        item.id = json.optString("id", null);
        item.mode = json.optString("mode", null);
        item.bankCode = json.optString("bankCode", null);
        item.title = json.optString("title", null);
        item.minAmount = json.optDouble("minAmount", 0);
        return item;
    }
}
