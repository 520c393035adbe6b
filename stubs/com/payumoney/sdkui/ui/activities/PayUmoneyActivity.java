package com.payumoney.sdkui.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.core.response.ErrorResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the PayUmoney payment screen (com.payumoney.sdkui:plug-n-play, not on Maven
 * Central; PayU's servers cannot be reached). It closes at once with RESULT_OK and the outcome
 * PayUmoneyFlowManager decided: a FAILED transaction (not paid), or SUCCESSFUL when a test asked
 * for it. PayU's response is JSON with the status, txnid, amount, product and payer.
 */
public class PayUmoneyActivity extends Activity {

    public static final String EXTRA_PARAMS = "payumoney/params";
    public static final String EXTRA_PAID = "payumoney/paid";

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
