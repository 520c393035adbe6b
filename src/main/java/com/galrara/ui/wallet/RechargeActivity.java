/*
 * Hosts RechargeFragment for a wallet top-up and handles the PayUmoney payment result.
 * onActivityResult acts only on PayUmoneyFlowManager.REQUEST_CODE_PAYMENT. A successful
 * transaction calls the fragment's submitRecharge with the amount, order id, promo code and
 * discount read from prefs, and logs a User_Recharge event to Firebase Analytics and Netcore.
 * Errors, empty responses and cancellation log Payment_failed plus a Payment Failed or Payment
 * Cancelled event. These prefs keys are shared state that must already be stored when the result
 * arrives. Back returns to Home when this activity is alone in its task.
 */
package com.galrara.ui.wallet;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseActivity;
import app.recharge.RechargeFragment;

import com.galrara.R;
import com.galrara.ui.home.Home;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.List;

import org.json.JSONObject;

//--------------------------------------- Recharge Wallet activity Class(for recharging Wallet through PayUMoney)-------------------------------
public class RechargeActivity extends BaseActivity {
    /**
     * Kept as a field so the payment result can be handed to the same fragment instance that
     * onCreate added.
     */
    public RechargeFragment rechargeFragment;
    /**
     * Set to false in onCreate and to true after the first onStart, so each new instance sends the
     * screen event once; a recreated activity sends it again.
     */
    public boolean screenTracked=false;
    /**
     * Created in onCreate, so it exists before any payment result is delivered.
     */
    public FirebaseAnalytics analytics;

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Popping a fragment from the back stack comes first; the task check below runs only when
        // the stack is empty.
        if (fm.getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            ActivityManager mngr = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
            // Asks for up to 10 tasks; entry 0 is the task this activity runs in.
            List<ActivityManager.RunningTaskInfo> taskList = mngr.getRunningTasks(10);
            int itemsSize = taskList.size();
            String baseActivityStr = taskList.get(0).topActivity.getClassName();
            // When this is the only activity in its task, Home is opened and this one finished, so
            // back does not leave the app; otherwise normal back handling applies.
            if (taskList.get(0).numActivities == 1) {
                navigateTo(Home.class, null, true);
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        analytics = FirebaseAnalytics.getInstance(this);
        setupToolbar();
        setTitle("Recharge your wallet");
        setBackNavigation(true);

        rechargeFragment = new RechargeFragment();
        rechargeFragment.setArguments(null);
        addFragment(rechargeFragment, false, false);
        screenTracked=false;
    }

    @Override
    public void onStart() {
        super.onStart();
        //---------------Tracking screenView Event-----------------
        if (!screenTracked) {
            JSONObject jsonEventProperties = new JSONObject();
            JSONObject jsonPayloadProperties = new JSONObject();
            try {
                jsonPayloadProperties.put("screen", "recharge");
                jsonEventProperties.put("payload", jsonPayloadProperties);
                NetcoreSDK.track(this, "screen viewed", jsonEventProperties.toString());
            } catch (Exception ex) {
            }
            screenTracked = true;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code are passed to super and otherwise ignored.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT) {
            if (resultCode == this.RESULT_OK && data != null) {

                TransactionResponse transactionResponse =
                        data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);

                // The "result" extra is read only for the error branch below.
                ResultModel resultModel = data.getParcelableExtra("result");


                new Gson().toJson(transactionResponse);


                // A non-null response whose status is not SUCCESSFUL skips the inner block, so
                // nothing is submitted and no event is logged.
                if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {

                    if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) { //Success Transaction

                        transactionResponse.getPayuResponse();
                        new TypeToken<TransactionResponse>() {}.getType();

                        // The flag picks which stored amount is reported. For example, with a
                        // promo and ORIGINALAMOUNT "500" the call is submitRecharge("500",
                        // orderId, "payu", promo, discount, ""), and Firebase gets a VALUE of
                        // 500.0.
                        if (prefs.getBoolean("ISPROMOAPPLY")) {
                            rechargeFragment.submitRecharge(prefs.getString("ORIGINALAMOUNT"), prefs.getString("CURRENTORDERID"), "payu",prefs.getString("PROMOCODE"),prefs.getString("DISCOUNT"), "");


                            Bundle bundle = new Bundle();
                            // The stored amount must be a numeric string, because
                            // Double.parseDouble throws on anything else, including null. The
                            // currency is always sent as INR.
                            bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(prefs.getString("ORIGINALAMOUNT")));
                            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                            bundle.putString("pg_type", "payu");
                            analytics.logEvent("User_Recharge", bundle);
                            JSONObject jsonEventProperties = new JSONObject();
                            JSONObject jsonPayloadProperties = new JSONObject();
                            try {
                                // The "" + prefix turns a null amount into the text "null" rather
                                // than leaving it out.
                                jsonPayloadProperties.put("amount",""+prefs.getString("ORIGINALAMOUNT"));
                                jsonPayloadProperties.put("currency","INR");
                                jsonPayloadProperties.put("pg_type","payu");
                                jsonEventProperties.put("payload", jsonPayloadProperties);

                                NetcoreSDK.track(getApplicationContext(), "User Recharge", jsonEventProperties.toString());
                            }catch (Exception ex){

                            }
                        } else {
                            // Without a promo the amount comes from CURRENTAMMOUNT; PROMOCODE and
                            // DISCOUNT are still passed as stored.
                            rechargeFragment.submitRecharge(prefs.getString("CURRENTAMMOUNT"), prefs.getString("CURRENTORDERID"), "payu",prefs.getString("PROMOCODE"),prefs.getString("DISCOUNT"),"");

                            Bundle bundle = new Bundle();
                            bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(prefs.getString("CURRENTAMMOUNT")));
                            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                            bundle.putString("pg_type", "payu");
                            analytics.logEvent("User_Recharge", bundle);
                            JSONObject jsonEventProperties = new JSONObject();
                            JSONObject jsonPayloadProperties = new JSONObject();
                            try {
                                jsonPayloadProperties.put("amount",""+prefs.getString("CURRENTAMMOUNT"));
                                jsonPayloadProperties.put("currency","INR");
                                jsonPayloadProperties.put("pg_type","payu");
                                jsonEventProperties.put("payload", jsonPayloadProperties);
                                NetcoreSDK.track(getApplicationContext(), "User Recharge", jsonEventProperties.toString());
                            }catch (Exception ex){

                            }
                        }
                    }
                    String payuResponse = transactionResponse.getPayuResponse();
                    String merchantResponse = transactionResponse.getTransactionDetails();

                } else if (resultModel != null && resultModel.getError() != null) {
                    String res = new StringBuilder("Payment Error response : ").append(resultModel.getError().getMessage()).toString();

                    // The error branch reports the PayU error message as the reason, with
                    // ORIGINALAMOUNT as the amount.
                    Bundle bundle = new Bundle();
                    bundle.putString("amount",prefs.getString("ORIGINALAMOUNT"));
                    bundle.putString("reason",""+resultModel.getError().getMessage());
                    bundle.putString("type","payu");
                    analytics.logEvent("Payment_failed", bundle);
                    JSONObject jsonEventProperties = new JSONObject();
                    JSONObject jsonPayloadProperties = new JSONObject();
                    try {
                        jsonPayloadProperties.put("amount",prefs.getString("ORIGINALAMOUNT"));
                        jsonPayloadProperties.put("reason",""+resultModel.getError().getMessage());
                        jsonPayloadProperties.put("type","payu");
                        jsonEventProperties.put("payload", jsonPayloadProperties);
                        NetcoreSDK.track(getApplicationContext(), "Payment Failed", jsonEventProperties.toString());
                    }catch (Exception ex){

                    }
                } else {
                    // Reached when the response is null or has no PayU response and there is no
                    // error model; the reason is the fixed text "error".
                    Bundle bundle = new Bundle();
                    bundle.putString("amount",prefs.getString("ORIGINALAMOUNT"));
                    bundle.putString("reason","error");
                    bundle.putString("type","payu");
                    analytics.logEvent("Payment_failed", bundle);
                    JSONObject jsonEventProperties = new JSONObject();
                    JSONObject jsonPayloadProperties = new JSONObject();
                    try {
                        jsonPayloadProperties.put("amount",prefs.getString("ORIGINALAMOUNT"));
                        jsonPayloadProperties.put("reason","error");
                        jsonPayloadProperties.put("type","payu");
                        jsonEventProperties.put("payload", jsonPayloadProperties);
                        NetcoreSDK.track(getApplicationContext(), "Payment Failed", jsonEventProperties.toString());
                    }catch (Exception ex){

                    }
                }

            } else {
                String res = "CHECK_ON_ACT_RES From back called: " + resultCode + " : " + data;

                // Reached when the result is not RESULT_OK or carries no data. The Firebase event
                // is logged at once, and the Netcore event follows 2000 ms later through a Handler
                // on the current thread.
                Bundle bundle = new Bundle();
                bundle.putString("amount",prefs.getString("ORIGINALAMOUNT"));
                bundle.putString("reason","backpressd");
                bundle.putString("type","payu");
                analytics.logEvent("Payment_failed", bundle);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonEventProperties = new JSONObject();
                        JSONObject jsonPayloadProperties = new JSONObject();
                        try {
                            jsonPayloadProperties.put("amount",prefs.getString("ORIGINALAMOUNT"));
                            jsonPayloadProperties.put("reason","backpressd");
                            jsonPayloadProperties.put("type","payu");
                            jsonEventProperties.put("payload", jsonPayloadProperties);
                            NetcoreSDK.track(getApplicationContext(), "Payment Cancelled", jsonEventProperties.toString());
                        }catch (Exception ex){

                        }
                    }
                }, 2000);
            }
        }
    }
}
