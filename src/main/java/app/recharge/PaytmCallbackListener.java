/*
 * Receives the Paytm SDK's outcome for one recharge order and turns it into analytics events,
 * tracking events and calls back into the recharge screen. The order id and amount are fixed at
 * construction. Whether a promo applies is read from the prefs flag ISPROMOAPPLY, which
 * ApplyPromoObserver2 sets and InsertPendingTransactionObserver clears. A successful status leads
 * to submitRecharge. A pending status, or a page or UI error, leads to insertPendingTransaction
 * plus the pending dialog. Any other status shows a toast.
 */
package app.recharge;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import app.helpers.UiStringHelper;


import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

public class PaytmCallbackListener implements PaytmPaymentTransactionCallback {

    /**
     * Supplies prefs, analytics, the bound views and the follow-up calls. getActivity() provides
     * the context for every tracking call, so the screen must still be attached when callbacks
     * arrive.
     */
    public final RechargeFragment screen;
    public final String orderId;
    /**
     * Amount of this order as passed in. It is reported for payments without a promo, while promo
     * payments report prefs ORIGINALAMOUNT, the price before the discount.
     */
    public final float amount;

    public PaytmCallbackListener(RechargeFragment screen, String orderId, float amount) {
        this.screen = screen;
        this.orderId = orderId;
        this.amount = amount;
    }

    @Override
    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
        // A cancelled payment changes nothing.
    }

    @Override
    public void onErrorLoadingWebPage(int inErrorCode, String inErrorMessage, String inFailingUrl) {

        // The same amount, reason and type go to analytics here and, inside a nested "payload"
        // object, to the tracking SDK below.
        Bundle paramMap = new Bundle();
        paramMap.putString("amount", screen.prefs.getString("ORIGINALAMOUNT"));
        paramMap.putString("reason", "" + inErrorMessage);
        paramMap.putString("type", "paytm");

        // The JSON object returned by the helper serves as the tracking properties; the payload is
        // added to it in the try block.
        JSONObject properties = UiStringHelper.logAnalyticsEvent(screen.analytics, "Payment_failed", paramMap);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", screen.prefs.getString("ORIGINALAMOUNT"));
            jsonObject.put("reason", "" + inErrorMessage);
            jsonObject.put("type", "paytm");
            properties.put("payload", jsonObject);
            NetcoreSDK.track(screen.getActivity().getApplicationContext()
                    , "Payment Failed"
                    , properties.toString());
        } catch (Exception e) {
            // TODO: handle exception
        }
        // The order is still recorded as pending, with an empty transaction id because none was
        // received. In both branches the recorded amount is this order's amount; with a promo, the
        // code from the input and the stored DISCOUNT go along.
        if (screen.prefs.getBoolean("ISPROMOAPPLY")) {
            screen.insertPendingTransaction(String.valueOf(amount), ""
                    , screen.binding.promoCodeInput.getText().toString(), screen.prefs.getString("DISCOUNT"), orderId);
            String amount = screen.prefs.getString("ORIGINALAMOUNT");
            String promoCode = screen.binding.promoCodeInput.getText().toString();
            String discountAmount = screen.prefs.getString("DISCOUNT");
            screen.showPendingDialog();
        } else {
            screen.insertPendingTransaction(String.valueOf(amount), "", "", "", orderId);
            String amount = String.valueOf(this.amount);
            screen.showPendingDialog();
        }
    }

    @Override
    public void networkNotAvailable() {

    }

    @Override
    public void onBackPressedCancelTransaction() {
        // On back press the analytics event is sent at once and the tracking event two seconds
        // later.
        final Bundle paramMap = new Bundle();
        paramMap.putString("amount", screen.prefs.getString("ORIGINALAMOUNT"));
        paramMap.putString("reason", "backpressd");
        paramMap.putString("type", "paytm");

        screen.analytics.logEvent("Payment_failed", paramMap);
        // new Handler() binds to the calling thread's Looper, so this callback must arrive on a
        // thread that has one. The runnable reads prefs and getActivity() when it runs after 2000
        // ms, not now.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                JSONObject properties = new JSONObject();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("amount", screen.prefs.getString("ORIGINALAMOUNT"));
                    jsonObject.put("reason", "backpressd");
                    jsonObject.put("type", "paytm");
                    properties.put("payload", jsonObject);
                    NetcoreSDK.track(screen.getActivity().getApplicationContext()
                            , "Payment Cancelled"
                            , properties.toString());
                } catch (Exception e) {
                    // TODO: handle exception
                }
            }
        };
        handler.postDelayed(r, 2000);
    }

    @Override
    public void clientAuthenticationFailed(String inErrorMessage) {
        // An authentication failure is only reported: unlike the page and UI errors, no pending
        // transaction is recorded and no dialog is shown.
        Bundle paramMap = new Bundle();
        paramMap.putString("amount", screen.prefs.getString("ORIGINALAMOUNT"));
        paramMap.putString("reason", "" + inErrorMessage);
        paramMap.putString("type", "paytm");

        JSONObject properties = UiStringHelper.logAnalyticsEvent(screen.analytics, "Payment_failed", paramMap);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", screen.prefs.getString("ORIGINALAMOUNT"));
            jsonObject.put("reason", "" + inErrorMessage);
            jsonObject.put("type", "paytm");
            properties.put("payload", jsonObject);
            NetcoreSDK.track(screen.getActivity().getApplicationContext()
                    , "Payment Failed"
                    , properties.toString());
        } catch (Exception e) {
            // TODO: handle exception
        }
    }

    @Override
    public void onTransactionResponse(Bundle inResponse) {
        inResponse.toString();
        inResponse.getString("STATUS");
        // STATUS must be in the bundle: getString returns null for a missing key, and the call to
        // equalsIgnoreCase would then throw. Case is ignored, so "txn_success" also matches.
        if (inResponse.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
            String txn_id = inResponse.getString("TXNID");
            String bank_txn_id = "";
            // BANKTXNID is optional and stays an empty string when absent.
            if (inResponse.containsKey("BANKTXNID")) {
                bank_txn_id = inResponse.getString("BANKTXNID");
            }
            screen.prefs.getBoolean("ISPROMOAPPLY");
            // With a promo, the reported and submitted amount is the pre-discount ORIGINALAMOUNT.
            // It is stored as float text such as "500.0", which Double.parseDouble accepts, and is
            // sent with the code still in the input and the stored DISCOUNT.
            if (screen.prefs.getBoolean("ISPROMOAPPLY")) {
                Bundle paramMap = new Bundle();
                paramMap.putDouble("value", Double.parseDouble(screen.prefs.getString("ORIGINALAMOUNT")));
                paramMap.putString("currency", "INR");
                paramMap.putString("pg_type", "paytm");

                JSONObject properties = UiStringHelper.logAnalyticsEvent(screen.analytics, "User_Recharge", paramMap);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("amount", screen.prefs.getString("ORIGINALAMOUNT"));
                    jsonObject.put("currency", "INR");
                    jsonObject.put("pg_type", "paytm");
                    properties.put("payload", jsonObject);
                    NetcoreSDK.track(screen.getActivity().getApplicationContext()
                            , "User Recharge"
                            , properties.toString());
                } catch (Exception e) {
                    // TODO: handle exception
                }

                String amount = screen.prefs.getString("ORIGINALAMOUNT");
                String promoCode = screen.binding.promoCodeInput.getText().toString();
                String discountAmount = screen.prefs.getString("DISCOUNT");
                screen.submitRecharge(amount, txn_id, "paytm", promoCode, discountAmount, orderId);
            } else {
                Bundle paramMap = new Bundle();
                // Without a promo the order's own amount is reported: 450.0f appended gives
                // "450.0", which parses to 450.0. The promo code and discount are submitted empty.
                paramMap.putDouble("value", Double.parseDouble(UiStringHelper.startString("").append(amount).toString()));
                paramMap.putString("currency", "INR");
                paramMap.putString("pg_type", "paytm");

                JSONObject properties = UiStringHelper.logAnalyticsEvent(screen.analytics, "User_Recharge", paramMap);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("amount", "" + amount);
                    jsonObject.put("currency", "INR");
                    jsonObject.put("pg_type", "paytm");
                    properties.put("payload", jsonObject);
                    NetcoreSDK.track(screen.getActivity().getApplicationContext()
                            , "User Recharge"
                            , properties.toString());
                } catch (Exception e) {
                    // TODO: handle exception
                }

                String amount = String.valueOf(this.amount);
                String promoCode = "";
                String discountAmount = "";
                screen.submitRecharge(amount, txn_id, "paytm", promoCode, discountAmount, orderId);
            }
        } else if (inResponse.getString("STATUS").equalsIgnoreCase("PENDING")) {

            // Unlike the error paths, a pending status records the gateway's TXNID with the
            // transaction.
            String txn_id = inResponse.getString("TXNID");
            String bank_txn_id = "";
            if (inResponse.containsKey("BANKTXNID")) {
                bank_txn_id = inResponse.getString("BANKTXNID");
            }
            screen.prefs.getBoolean("ISPROMOAPPLY");
            if (screen.prefs.getBoolean("ISPROMOAPPLY")) {

                // The recorded amount is this order's amount, not ORIGINALAMOUNT, even when a
                // promo is applied.
                String amount = String.valueOf(this.amount);
                screen.insertPendingTransaction(amount, txn_id
                        , screen.binding.promoCodeInput.getText().toString()
                        , screen.prefs.getString("DISCOUNT"), orderId);
                amount = screen.prefs.getString("ORIGINALAMOUNT");
                String promoCode = screen.binding.promoCodeInput.getText().toString();
                String discountAmount = screen.prefs.getString("DISCOUNT");
                screen.showPendingDialog();
            } else {
                String string = String.valueOf(amount);
                screen.insertPendingTransaction(string, txn_id, "", "", orderId);

                string = String.valueOf(amount);
                screen.showPendingDialog();
            }
        } else {
            // Any other status only shows a toast; nothing is recorded or submitted.
            Toast.makeText(screen.context, "Your Transaction Failed , Please Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void someUIErrorOccurred(String inErrorMessage) {

        // Handled like onErrorLoadingWebPage: failure events first, then a pending record with no
        // transaction id and the pending dialog.
        Bundle paramMap = new Bundle();
        paramMap.putString("amount", screen.prefs.getString("ORIGINALAMOUNT"));
        paramMap.putString("reason", "" + inErrorMessage);
        paramMap.putString("type", "paytm");

        JSONObject properties = UiStringHelper.logAnalyticsEvent(screen.analytics, "Payment_failed", paramMap);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", screen.prefs.getString("ORIGINALAMOUNT"));
            jsonObject.put("reason", "" + inErrorMessage);
            jsonObject.put("type", "paytm");
            properties.put("payload", jsonObject);
            NetcoreSDK.track(screen.getActivity().getApplicationContext()
                    , "Payment Failed"
                    , properties.toString());
        } catch (Exception e) {
            // TODO: handle exception
        }
        if (screen.prefs.getBoolean("ISPROMOAPPLY")) {
            screen.insertPendingTransaction(String.valueOf(amount), ""
                    , screen.binding.promoCodeInput.getText().toString(), screen.prefs.getString("DISCOUNT"), orderId);
            String amount = screen.prefs.getString("ORIGINALAMOUNT");
            String promoCode = screen.binding.promoCodeInput.getText().toString();
            String discountAmount = screen.prefs.getString("DISCOUNT");

            screen.showPendingDialog();
        } else {
            screen.insertPendingTransaction(String.valueOf(amount), "", "", "", orderId);
            String amount = String.valueOf(this.amount);
            screen.showPendingDialog();
        }
    }
}
