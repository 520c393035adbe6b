package com.payumoney.sdkui.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.core.response.ErrorResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import payment.checkout.data.PaymentItem;
import payment.checkout.listener.PayActivityView;
import payment.checkout.listeners.CheckoutListener;
import payment.checkout.model.PaymentDetails;
import payment.checkout.model.PaymentSuccess;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the PayUmoney payment screen (com.payumoney.sdkui:plug-n-play, not on Maven
 * Central; PayU's servers cannot be reached). It closes at once with RESULT_OK and the outcome
 * PayUmoneyFlowManager decided: a FAILED transaction (not paid), or SUCCESSFUL when a test asked
 * for it. PayU's response is JSON with the status, txnid, amount, product and payer.
 */
public class PayUmoneyActivity extends Activity implements PayActivityView, CheckoutListener {

    public static final String EXTRA_PARAMS = "payumoney/params";
    public static final String EXTRA_PAID = "payumoney/paid";

    /** The checkout state the app's checkout handlers fill (their names are the SDK's own). */
    public static class State {
        public PaymentDetails paymentDetails;
    }

    public State v = new State();
    public ProgressDialog j_2;
    /** The user data the server gave (B), and the saved payment options shown (E, F). */
    public PaymentSuccess userData;
    public ArrayList<PaymentItem> shownItems;

    public void B(PaymentSuccess success, String tag) {
        userData = success;
    }

    /** A request failed: the checkout ends unpaid, with message. */
    public void I(String message) {
        setResult(RESULT_CANCELED, new Intent().putExtra("error", message));
        finish();
    }

    /** A request was refused before sending (invalid parameters): the checkout ends unpaid. */
    public void D(String message, String tag) {
        I(message);
    }

    /** Shows the payment options of state, without saved ones. */
    public void E(State state, Object unused) {
        v = state;
        shownItems = new ArrayList<>();
    }

    /** Shows the user's saved payment options. */
    public void F(ArrayList<PaymentItem> items) {
        shownItems = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) getIntent().getSerializableExtra(EXTRA_PARAMS);
        if (params == null) {
            params = new HashMap<>();
        }
        boolean paid = getIntent().getBooleanExtra(EXTRA_PAID, false);
        JSONObject payu = new JSONObject();
        try {
            payu.put("status", paid ? "success" : "failure");
            payu.put("txnid", params.get("txnid"));
            payu.put("amount", params.get("amount"));
            payu.put("productinfo", params.get("productinfo"));
            payu.put("firstname", params.get("firstname"));
            payu.put("email", params.get("email"));
            if (!paid) {
                payu.put("error_Message", "Payment was not completed");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        TransactionResponse transaction = new TransactionResponse(
                paid ? TransactionResponse.TransactionStatus.SUCCESSFUL : TransactionResponse.TransactionStatus.FAILED,
                payu.toString(), params.get("txnid"));
        ResultModel result = new ResultModel(paid ? null : new ErrorResponse("Payment was not completed"), transaction);
        setResult(RESULT_OK, new Intent()
                .putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE, transaction)
                .putExtra("result", result));
        finish();
    }
}
