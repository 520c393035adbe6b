/*
 * Runs the same PayUmoney result flow as RechargeActivity, but for RechargeDollarFragment and with
 * the screen name "recharge_us". On a SUCCESSFUL transaction onActivityResult calls submitRecharge
 * with CURRENTAMMOUNT first, "0" second and the order id last. Nothing is logged to analytics for
 * any payment outcome. Error and cancel results only build local strings and change nothing. Back
 * handling and once-per-instance screen tracking match the rupee activity.
 */
package com.galrara.ui.wallet;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseActivity;
import app.recharge.RechargeDollarFragment;

import com.galrara.R;
import com.galrara.ui.home.Home;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.List;

import org.json.JSONObject;

//--------------------------------------- Recharge Wallet activity Class(for recharging Wallet through PayUMoney)-------------------------------
public class RechargeDollarActivity extends BaseActivity {
    public RechargeDollarFragment rechargeFragment;
    public boolean screenTracked=false;

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            ActivityManager mngr = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = mngr.getRunningTasks(10);
            int itemsSize = taskList.size();
            String baseActivityStr = taskList.get(0).topActivity.getClassName();
            // When this activity is alone in its task, back opens Home and finishes this one
            // instead of leaving the app.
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
        setContentView(R.layout.activity_recharge_dollar);

        setupToolbar();
        setTitle("Recharge your wallet");
        setBackNavigation(true);

        rechargeFragment = new RechargeDollarFragment();
        rechargeFragment.setArguments(null);
        addFragment(rechargeFragment, false, false);
        // Reset here so the new instance's first onStart sends the "recharge_us" event.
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
                jsonPayloadProperties.put("screen", "recharge_us");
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
 String res = " resultCode: " + resultCode + " ,data: " + data;

        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT) {
            if (resultCode == this.RESULT_OK && data != null) {

                TransactionResponse transactionResponse =
                        data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);

                ResultModel resultModel = data.getParcelableExtra("result");


                new Gson().toJson(transactionResponse);


                // A response with any status other than SUCCESSFUL skips submission without
                // further action.
                if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {

                    if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) { //Success Transaction

                        transactionResponse.getPayuResponse();
                        new TypeToken<TransactionResponse>() {}.getType();

                        // For example, with no promo, CURRENTAMMOUNT "20" and order id "X", the
                        // call is submitRecharge("20", "0", "payu", "", "", "X"); with a promo,
                        // the stored PROMOCODE and DISCOUNT replace the two empty strings.
                        if (prefs.getBoolean("ISPROMOAPPLY")) {
                            rechargeFragment.submitRecharge(prefs.getString("CURRENTAMMOUNT"), "0", "payu",prefs.getString("PROMOCODE"),prefs.getString("DISCOUNT"),prefs.getString("CURRENTORDERID"));
                        } else {
                            rechargeFragment.submitRecharge(prefs.getString("CURRENTAMMOUNT"), "0", "payu","","",prefs.getString("CURRENTORDERID"));
                        }
                    }
                    String payuResponse = transactionResponse.getPayuResponse();
                    String merchantResponse = transactionResponse.getTransactionDetails();

                } else if (resultModel != null && resultModel.getError() != null) {
                    String res1 = new StringBuilder("Payment Error response : ").append(resultModel.getError().getMessage()).toString();
                }

            } else {
                // A cancelled or data-less result likewise leaves the screen unchanged.
                String res2 = "CHECK_ON_ACT_RES From back called: " + resultCode + " : " + data;
            }
        }
    }
}
