/*
 * Hosts a WalletFragment for the wallet screen, opens Home on back when this is the only activity
 * in its task, and turns a successful PayUmoney payment result into a recharge request to the
 * server. onCreate must run before a payment result arrives, because onActivityResult reaches the
 * API through the fragment saved in walletFragment. The recharge amount and order id are read from
 * prefs, so values for the current payment must be stored under those keys before the payment flow
 * starts. Each onStart also reports a screen view to NetcoreSDK.
 */
package com.galrara.ui.wallet;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.galrara.R;
import com.galrara.api_model.RechargeModel;
import com.galrara.ui.home.Home;
import app.helpers.UiStringHelper;
import app.ui.base.BaseActivity;
import app.recharge.RechargeObserver;
import app.recharge.WalletFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

public class WalletActivity extends BaseActivity {

    /**
     * Holds the fragment created in onCreate so that onActivityResult can use its apiService and
     * pass it to RechargeObserver.
     */
    public WalletFragment walletFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        setupToolbar();
        setTitle("Wallet");
        setBackNavigation(true);

        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(null);
        walletFragment = fragment;
        addFragment(fragment, false, false);
    }

    @Override
    public void onBackPressed() {
        // Fragments on the back stack are popped by the default handling first; only when none
        // remain does the task check below decide where back goes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {

            ActivityManager mngr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // Entry 0 is the most recent task, which is this one; a count of 1 means no activity
            // sits below this screen, so back opens Home instead of leaving the app.
            List<ActivityManager.RunningTaskInfo> taskList = mngr.getRunningTasks(10);
            if (taskList.get(0).numActivities == 1) {
                navigateTo(Home.class, null, true);
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the PayUmoney payment request code is handled here; other results get only the base
        // class handling.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
                ResultModel resultModel = data.getParcelableExtra("result");
                new Gson().toJson(transactionResponse);
                if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {
                    // Only a SUCCESSFUL status leads to a recharge call; any other status makes no
                    // server request.
                    if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
                        String payuResponse = transactionResponse.getPayuResponse();
                        Type type = new TypeToken<TransactionResponse>() {
                        }.getType();
                        //Success Transaction
                        WalletFragment fragment = walletFragment;
                        // Amount and order id come from stored prefs, not from the transaction
                        // response, so they must describe the payment that just finished.
                        String amount = prefs.get("CURRENTAMMOUNT");
                        String orderId = prefs.get("CURRENTORDERID");
                        RechargeModel.RechargeReq rechargeReq = new RechargeModel.RechargeReq();
                        rechargeReq.setProvider("user");
                        rechargeReq.setAmount(amount);
                        rechargeReq.setTransaction_id(orderId);
                        String rechargeLog = "rechargeReq: " + rechargeReq;
                        // The request is made on the io scheduler and its result is delivered on
                        // the main thread to a RechargeObserver bound to the fragment.
                        fragment.apiService.recharge(rechargeReq)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RechargeObserver(fragment));
                    }
                    String merchantResponse = transactionResponse.getPayuResponse();
                    String result = transactionResponse.getTransactionDetails();
                } else if (resultModel != null && resultModel.getError() != null) {
                    UiStringHelper.startString("Payment Error response : ")
                            .append(resultModel.getError().getMessage()).toString();
                }
            } else {
                UiStringHelper.startString("CHECK_ON_ACT_RES From back called: ")
                        .append(resultCode).append(" : ").append(data).toString();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Adds the items from R.menu.menu, then lets the base class decide the return value.
        menuInflater.inflate(R.menu.menu,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onStart() {
        super.onStart();

        // Builds {"payload":{"screen":"wallet"}} and sends it as "screen viewed"; the catch also
        // covers the track call, so a JSON or tracking failure is ignored and never stops the
        // screen from starting.
        JSONObject object = new JSONObject();
        JSONObject payload = new JSONObject();
        try {
            payload.put("screen","wallet");
            object.put("payload",payload);
            NetcoreSDK.track(this,"screen viewed", object.toString());

        } catch (Exception e) {
        }
    }
}
