/*
 * Runs a wallet recharge screen where titleText holds the amount every later step reads: grid taps
 * write it, the promo button sends it through apiService.M, and the recharge button parses it for
 * payment. The fourthText label doubles as promo state. The Paytm path runs ChecksumTask off the
 * main thread to post the order, read CHECKSUMHASH and call startPaytmPayment with the same order
 * id and amount. The PayU path sends a pipe-separated string through apiService.d0 to
 * WalletChecksumObserver. After a successful submitRecharge reply, refreshWalletBalance updates
 * the balance text and WALLETBALANCE. Shared state lives in prefs keys and in currentOrderId.
 */
package app.recharge;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AbstractFeedbackBinding;
import app.network.ApiClient;
import app.network.api.Paths;
import app.databinding2.TextBaseBinding;
import app.ui.base.BaseFragment;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.ApplyPromoModel;
import com.galrara.api_model.InsertPendingTransactionModel;
import com.galrara.api_model.RechargeModel;
import com.galrara.api_model.TransactionModel;
import com.galrara.api_model.VerifyCheckSumModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.payumoney.core.PayUmoneySdkInitializer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import in.netcore.smartechfcm.NetcoreSDK;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Recharge screen: pick an amount from a grid of options, optionally apply a promo code, choose
 * one of three payment checkboxes, then start a Paytm or PayU flow. The promo keys ISPROMOAPPLY,
 * DISCOUNT and PROMOCODE are given false and empty values in onCreate, onResume, submitRecharge and
 * after a recharge response. (onResume, not onStart: on return from PayU, onStart runs before the
 * host's onActivityResult, which still needs the promo keys.)
 */
public class RechargeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Grid adapter created in onCreateView. The grid shows only the adapter's own amounts list,
     * which is a different list from the fragment's amounts field below.
     */
    public OptionAdapter adapter;
    public float MINAmount, MAXAmount;
    /**
     * Assigned in onCreateView and read by every click handler, by the option taps and by both
     * response callbacks.
     */
    public AbstractFeedbackBinding binding;
    public FirebaseAnalytics mFirebaseAnalytics;
    public PayUmoneySdkInitializer.PaymentParam paymentParam;
    public float originalAmount, discountedAmount;
    /**
     * Used only to reset titleText: index 0 in onCreateView, submitRecharge and the recharge
     * response, and index 2 in onResume. An empty list leaves titleText as it was.
     */
    public ArrayList<Integer> amounts = new ArrayList<>();

    /**
     * Copies the stream one byte at a time until read() returns -1, then decodes the collected
     * bytes with the platform default charset. On IOException it returns "" and drops any bytes
     * already read. ChecksumTask uses it for the body of a 200 response.
     */
    public static String readStream(InputStream is) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            int i = is.read();
            while (i != -1) {
                bo.write(i);
                i = is.read();
            }
            return bo.toString();
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        prefs.j("ISPROMOAPPLY", false);
        prefs.i("DISCOUNT", "");
        prefs.i("PROMOCODE", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (AbstractFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_recharge, container, false);
        // Two columns, scrolling vertically, so options fill in rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        binding.reviewList.setLayoutManager(gridLayoutManager);
        adapter = new OptionAdapter();
        binding.reviewList.setAdapter(adapter);
        // A COUNTRYCODE value of "91", compared ignoring case, selects the rupee symbol from
        // resources. Any other value, including an empty one, shows a dollar prefix. The balance
        // itself is the WALLETBALANCE string, appended as it is.
        if (!prefs.e("COUNTRYCODE").equalsIgnoreCase("91")) {
            binding.firstText.setText(new StringBuilder("Available Balance: $ ").append(prefs.e("WALLETBALANCE")).toString());
        } else {
            binding.firstText.setText(new StringBuilder("Available Balance: ").append(context.getResources().getString(R.string.rs_symbol)).append(" ").append(prefs.e("WALLETBALANCE")).toString());
        }

        if (!prefs.e("COUNTRYCODE").equalsIgnoreCase("91")) {
            binding.fifthText.setText("$ ");
        } else {
            binding.fifthText.setText(context.getResources().getString(R.string.rs_symbol));
        }

        binding.firstCheckBox.setOnClickListener(this);
        binding.secondCheckBox.setOnClickListener(this);
        binding.thirdCheckBox.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
        binding.firstLayout.setOnClickListener(this);
        // The promo field starts empty and the label starts as "APPLY", so the first press of the
        // apply control sends a code rather than removing one.
        binding.commentEdit.setText("");
        binding.fourthText.setText("APPLY");
        if (amounts.size() > 0) {
            binding.titleText.setText(new StringBuilder("").append(amounts.get(0)).toString());
        }
        // When prefs.f("RECHARGE_PROMOCODE", "xx") returns "xx" (compared ignoring case), the
        // promo card is hidden. Any other value is shown in thirdText.
        if (prefs.f("RECHARGE_PROMOCODE", "xx").equalsIgnoreCase("xx")) {
            binding.cardView.setVisibility(View.GONE);
        } else {
            binding.cardView.setVisibility(View.VISIBLE);
            binding.thirdText.setText(prefs.e("RECHARGE_PROMOCODE"));
        }
        binding.ratingImage.setOnClickListener(new DismissBannerClickListener(this));
        return binding.getRoot();
    }

    /**
     * Builds the same Paytm fields that ChecksumTask posted for the checksum and adds the url
     * argument as CHECKSUMHASH. ChecksumTask passes its server's checksum in that argument.
     * orderid and amount must equal the values used for the checksum, which holds when they come
     * from the same ChecksumTask.
     */
    public void startPaytmPayment(String orderid, float amount, String url) {
        PaytmPGService p = PaytmPGService.getProductionService();

        HashMap<String, String> map = new HashMap<>();
        map.put("MID", "PAYTM_MERCHANT_ID");
        map.put("ORDER_ID", orderid);
        map.put("CUST_ID", prefs.d("USER_ID") + "");
        map.put("CHANNEL_ID", "WAP");
        map.put("INDUSTRY_TYPE_ID", "Retail");
        map.put("WEBSITE", "DEFAULT");
        map.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderid);
        // String.valueOf on a float always gives a decimal point, for example 100f becomes
        // "100.0". This is the same formatting ChecksumTask sent, so the two amount strings match.
        map.put("TXN_AMOUNT", String.valueOf(amount));
        map.put("CHECKSUMHASH", url);

        String userid = prefs.d("USER_ID") + "";
        String txtAmount = String.valueOf(amount);

        new Gson().toJson(map);

        PaytmOrder order = new PaytmOrder(map);

        p.initialize(order, null);
        p.enableLog(getActivity());
        // PaytmCallbackListener receives this fragment plus the same order id and amount, so the
        // result handling can refer back to this order.
        p.startPaymentTransaction(getActivity(), true, false, new PaytmCallbackListener(this, orderid, amount));
    }

    /**
     * Builds the request from the string arguments and sends it through apiService.v. The reply
     * goes to InsertPendingTransactionObserver with this fragment.
     */
    public void insertPendingTransaction(String amount, String tranid, String promocode, String discount, String orderid) {
        InsertPendingTransactionModel.InsertPendingTransactionReq insertPendingTransactionReq = new InsertPendingTransactionModel.InsertPendingTransactionReq();
        insertPendingTransactionReq.setAmount(amount);
        insertPendingTransactionReq.setTransaction_id(tranid);
        insertPendingTransactionReq.setDiscount(discount);
        insertPendingTransactionReq.setPromocode(promocode);
        insertPendingTransactionReq.setOrder_id(orderid);
        String requestLog = "insertPendingTransactionReq: " + insertPendingTransactionReq;
        apiService.v(insertPendingTransactionReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InsertPendingTransactionObserver(this));
    }

    /**
     * Promo state and the promo UI are reset before the request is sent, so they are cleared even
     * if the call later fails. The request always uses provider "user". The loading indicator is
     * shown on subscribe and hidden in onComplete. Adding the Disposable to disposables ties the
     * call to the base fragment's collection.
     */
    public void submitRecharge(String amount, String tranid, String paymentby, String promocode, String discount, String orderid) {
        prefs.j("ISPROMOAPPLY", false);
        prefs.i("DISCOUNT", "");
        prefs.i("PROMOCODE", "");
        binding.commentEdit.setText("");
        binding.fourthText.setText("APPLY");
        if (amounts.size() > 0) {
            binding.titleText.setText(new StringBuilder("").append(amounts.get(0)).toString());
        }
        RechargeModel.RechargeReq rechargeReq = new RechargeModel.RechargeReq();
        rechargeReq.setProvider("user");
        rechargeReq.setAmount(amount);
        rechargeReq.setTransaction_id(tranid);
        rechargeReq.setPayment_type(paymentby);
        rechargeReq.setDiscount(discount);
        rechargeReq.setPromocode(promocode);

        rechargeReq.setOrder_id(orderid);
        String requestLog = "rechargeReq: " + rechargeReq;

        apiService.l0(rechargeReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<RechargeModel.RechargeRes>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<RechargeModel.RechargeRes> response) {
                        String responseLog = "rechargeRes :" + response;
                        // Nothing below runs unless isValidResponse accepts both the response and
                        // its body.
                        if (isValidResponse(response, response.body())) {
                            RechargeModel.RechargeRes rechargeRes = response.body();
                            // Only a success shows the toast and refreshes the balance. The promo
                            // reset after this block runs for success and failure alike.
                            if (rechargeRes.isSuccess()) {
                                Toast.makeText(context, "Recharge Successful", Toast.LENGTH_SHORT).show();
                                refreshWalletBalance();
                            }
                            prefs.j("ISPROMOAPPLY", false);
                            prefs.i("DISCOUNT", "");
                            prefs.i("PROMOCODE", "");
                            binding.commentEdit.setText("");
                            binding.fourthText.setText("APPLY");
                            if (amounts.size() > 0) {
                                binding.titleText.setText(new StringBuilder("").append(amounts.get(0)).toString());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llapply:
                // An empty promo field only shows a toast; no request is sent, whatever the label
                // says.
                if (!binding.commentEdit.getText().toString().isEmpty()) {
                    // The label text decides the action. "APPLY" sends the typed code with the
                    // current titleText amount and hands the reply to ApplyPromoObserver2.
                    // "REMOVE" restores the amount. Any other label text does nothing.
                    if (binding.fourthText.getText().toString().equalsIgnoreCase("apply")) {
                        ApplyPromoModel.ApplyPromoReq applyPromoReq = new ApplyPromoModel.ApplyPromoReq();
                        applyPromoReq.setPromocode(binding.commentEdit.getText().toString());
                        applyPromoReq.setAmount(binding.titleText.getText().toString());
                        String requestLog = "applyPromoReq: " + applyPromoReq;

                        apiService.M(applyPromoReq)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApplyPromoObserver2(this));
                    } else if (binding.fourthText.getText().toString().equalsIgnoreCase("REMOVE")) {
                        binding.commentEdit.setText("");
                        // The amount comes back from the ORIGINALAMOUNT key. Only ISPROMOAPPLY is
                        // reset here; DISCOUNT and PROMOCODE are not touched.
                        binding.titleText.setText(new StringBuilder("").append(prefs.e("ORIGINALAMOUNT")).toString());
                        prefs.j("ISPROMOAPPLY", false);
                        binding.fourthText.setText("APPLY");
                    }
                } else {
                    Toast.makeText(context, "Add Promocode First", Toast.LENGTH_SHORT).show();
                }


                break;
            // The three checkboxes behave like a radio group: each case checks one box and
            // unchecks the other two. cbpaytm maps to secondCheckBox, cbpayu to thirdCheckBox and
            // cbpaypal to firstCheckBox.
            case R.id.cbpaytm:
                binding.secondCheckBox.setChecked(true);
                binding.firstCheckBox.setChecked(false);
                binding.thirdCheckBox.setChecked(false);
                break;
            case R.id.cbpayu:
                binding.secondCheckBox.setChecked(false);
                binding.firstCheckBox.setChecked(false);
                binding.thirdCheckBox.setChecked(true);
                break;
            case R.id.cbpaypal:
                binding.secondCheckBox.setChecked(false);
                binding.firstCheckBox.setChecked(true);
                binding.thirdCheckBox.setChecked(false);
                break;
            case R.id.llrecharge:
                // A non-empty amount is required. Float.parseFloat then needs a numeric string,
                // for example "250" becomes 250.0f.
                if (!binding.titleText.getText().toString().isEmpty()) {
                    // The boxes are tested in the order second, first, third. Because of the radio
                    // handling above, at most one of them is checked after a click.
                    if (binding.secondCheckBox.isChecked()) {
                        JSONObject jsonObject = new JSONObject();
                        JSONObject values = new JSONObject();

                        try {
                            values.put("amount", binding.titleText.getText().toString());
                            values.put("pg", "paytm");
                            jsonObject.put("payload", values);
                            // Any exception from building or sending the tracking event is caught
                            // and ignored, so tracking never blocks the payment path below.
                            NetcoreSDK.track(getActivity().getApplicationContext(), "Recharge Clicked", jsonObject.toString());
                        } catch (Exception e) {

                        }
                        float finalAmount = Float.parseFloat(binding.titleText.getText().toString());

                        // The task runs on the shared thread pool and posts to the base URL plus
                        // PAYTM_CHECKSUM. Its result arrives in onPostExecute on the main thread.
                        ChecksumTask task = new ChecksumTask(finalAmount);

                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{ApiClient.getBaseUrl() + Paths.PAYTM_CHECKSUM});

                    } else if (binding.firstCheckBox.isChecked()) {
                        Toast.makeText(context, "Paypal selected", Toast.LENGTH_SHORT).show();
                    } else if (binding.thirdCheckBox.isChecked()) {
                        JSONObject jsonObject = new JSONObject();
                        JSONObject values = new JSONObject();

                        try {
                            values.put("amount", binding.titleText.getText().toString());
                            values.put("pg", "payu");
                            jsonObject.put("payload", values);
                            NetcoreSDK.track(getActivity().getApplicationContext(), "Recharge Clicked", jsonObject.toString());
                        } catch (Exception e) {

                        }
                        float finalAmount = Float.parseFloat(binding.titleText.getText().toString());

                        // Pipe-separated parameters sent to the server for the PayU checksum
                        StringBuilder stringBuilder = new StringBuilder("PAYU_MERCHANT_KEY|");
                        // The order id is "astropayu_" followed by the current epoch milliseconds.
                        // It is kept both in the field and under CURRENTORDERID, so it is still
                        // available after this click handler returns.
                        currentOrderId = new StringBuilder("astropayu").append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
                        prefs.i("CURRENTORDERID", currentOrderId);
                        stringBuilder.append(currentOrderId);
                        stringBuilder.append("|");
                        // Same float formatting as the Paytm path, for example 250f becomes
                        // "250.0".
                        stringBuilder.append(String.valueOf(finalAmount));
                        stringBuilder.append("|Recharge|");
                        // NAME is trimmed but EMAIL is not. A pipe character inside either value
                        // would add an extra field to the string.
                        stringBuilder.append(prefs.e("NAME").trim());
                        stringBuilder.append("|");
                        stringBuilder.append(prefs.e("EMAIL"));
                        stringBuilder.append("|||||||||||");

                        VerifyCheckSumModel.VerifychecksumReq verifychecksumReq = new VerifyCheckSumModel.VerifychecksumReq();
                        verifychecksumReq.setsTRPARAM(stringBuilder.toString());
                        String requestLog = "verifychecksumReq: " + verifychecksumReq;

                        // WalletChecksumObserver receives this fragment and the parsed amount for
                        // the rest of the PayU flow.
                        apiService.d0(verifychecksumReq)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new WalletChecksumObserver(this, finalAmount));

                    } else {
                        // Reached when no payment box is checked, for example after
                        // refreshWalletBalance has unchecked all three.
                        Toast.makeText(context, "Select payment option first", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Select amount", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public final void showPendingDialog() {
        AlertDialog.Builder builder;
        // From Lollipop on, the dialog uses the Material alert theme; earlier versions use the
        // default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setMessage("your tarnsaction is in pending status we will notify once it confirmed ");
        builder.setPositiveButton("Ok", new DismissDialogListener(this));

        builder.create().show();
    }

    /**
     * Recharge options are reloaded on every resume. The null check covers a resume before
     * onCreateView has assigned binding. Unlike onCreateView and submitRecharge, this preselects
     * the third option, and only when at least three are present.
     */
    @Override
    public void onResume() {
        super.onResume();
        apiService.h()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RechargeOptionObserver(this));
        prefs.j("ISPROMOAPPLY", false);
        prefs.i("DISCOUNT", "");
        prefs.i("PROMOCODE", "");
        if (binding != null) {
            binding.commentEdit.setText("");
            binding.fourthText.setText("APPLY");
            if (amounts.size() > 2) {
                binding.titleText.setText(new StringBuilder("").append(amounts.get(2)).toString());
            }
        }
    }

    /**
     * Sends a provider "user" request through apiService.C. On a valid, successful reply it writes
     * the wallet value to firstText and WALLETBALANCE. It also unchecks all three payment boxes,
     * so a new payment method must be chosen before the next recharge. Loading and disposal follow
     * the same pattern as submitRecharge.
     */
    public final void refreshWalletBalance() {
        TransactionModel.TransactionReq transactionReq = new TransactionModel.TransactionReq();
        transactionReq.setProvider("user");
        String requestLog = "transactionReq: " + transactionReq;

        apiService.C(transactionReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TransactionModel.TransactionRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<TransactionModel.TransactionRes> response) {
                        String responseLog = "transactionRes :" + response;
                        if (isValidResponse(response, response.body())) {
                            TransactionModel.TransactionRes transactionRes = response.body();
                            if (transactionRes.isSuccess()) {
                                binding.firstText.setText(new StringBuilder("Available Balance: ").append(context.getResources().getString(R.string.rs_symbol)).append(" ").append(transactionRes.getWallet()).toString());
                                prefs.i("WALLETBALANCE", new StringBuilder("").append(transactionRes.getWallet()).toString());
                                binding.thirdCheckBox.setChecked(false);
                                binding.secondCheckBox.setChecked(false);
                                binding.firstCheckBox.setChecked(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Holds the PayU order id set in the recharge click. The Paytm id lives in
     * ChecksumTask.orderid instead.
     */
    public String currentOrderId;

    /**
     * Each row shows "+ ", the rupee symbol and the amount, for example "+ ₹ 100". Tapping a row
     * makes that amount current and discards any applied promo.
     */
    public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {

        public ArrayList<Integer> amounts = new ArrayList<>();

        @Override
        public int getItemCount() {
            return amounts.size();
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextBaseBinding binding1 = (TextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recharge_option, parent, false);
            return new OptionViewHolder(binding1);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, int position) {
            holder.binding.textView.setText(new StringBuilder("+ ").append(getResources().getString(R.string.rs_symbol)).append(" ").append(amounts.get(position)).toString());
        }

        public class OptionViewHolder extends RecyclerView.ViewHolder {

            public TextBaseBinding binding;

            public OptionViewHolder(TextBaseBinding binding1) {
                super(binding1.getRoot());
                binding = binding1;
                binding.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // getAdapterPosition is read at click time, so the tap picks the amount
                        // this holder shows now, even after the holder has been recycled to
                        // another row.
                        Integer amount = amounts.get(getAdapterPosition());
                        RechargeFragment.this.binding.titleText.setText("" + amount);
                        RechargeFragment.this.binding.commentEdit.setText("");
                        // A promo was priced against the previous amount, so choosing a new amount
                        // clears the field, the ISPROMOAPPLY flag and the label.
                        prefs.j("ISPROMOAPPLY", false);
                        RechargeFragment.this.binding.fourthText.setText("APPLY");
                    }
                });
            }
        }
    }

    // Requests a Paytm checksum for a new order, then starts the Paytm payment
    public class ChecksumTask extends AsyncTask {

        /**
         * Fixed at construction. The same value goes into the checksum request and into
         * startPaytmPayment.
         */
        public float amount;
        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask makes fields set in the
         * background step visible in onPostExecute.
         */
        public String orderid = "";
        /**
         * Stays null unless the server answers HTTP 200. onPostExecute treats null as failure.
         */
        public String response;

        public ChecksumTask(float amount1) {
            amount = amount1;
        }

        @Override
        public Object doInBackground(Object[] url1) {
            String url;
            try {
                url = ((String[]) url1)[0];
                URL obj = new URL(((String[]) url1)[0]);
                HttpURLConnection httpsURLConnection = (HttpURLConnection) obj.openConnection();
                httpsURLConnection.setRequestProperty("Content-Type", "application/json");
                httpsURLConnection.setUseCaches(false);
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setDoInput(true);
                httpsURLConnection.setRequestMethod("POST");

                DataOutputStream dStream = new DataOutputStream(httpsURLConnection.getOutputStream());
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The order id is "astro_" followed by the current epoch milliseconds. It is
                    // generated here, on the worker thread, so every run of the task gets its own
                    // id.
                    orderid = "astro_" + Calendar.getInstance().getTimeInMillis();
                    jsonObject.put("MID", "PAYTM_MERCHANT_ID");
                    jsonObject.put("ORDER_ID", orderid);
                    jsonObject.put("CUST_ID", prefs.d("USER_ID") + "");
                    jsonObject.put("CHANNEL_ID", "WAP");
                    jsonObject.put("INDUSTRY_TYPE_ID", "Retail");
                    jsonObject.put("WEBSITE", "DEFAULT");
                    jsonObject.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderid);
                    jsonObject.put("TXN_AMOUNT", String.valueOf(amount));
                    String userid = prefs.d("USER_ID") + "";
                    String userAmount = String.valueOf(amount);

                    // writeBytes keeps only the low eight bits of each char, so the body matches
                    // the JSON text only while every value is ASCII.
                    dStream.writeBytes(jsonObject.toString());
                    String requestLog = "send Data : " + jsonObject;
                    dStream.flush();
                    dStream.close();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                httpsURLConnection.connect();
                // Any status other than 200 leaves response null, which leads to the retry toast.
                if (httpsURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    this.response = readStream(httpsURLConnection.getInputStream());

                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Object _result) {
            super.onPostExecute((String) _result);
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String checksum = "";
                    try {

                        // A reply without CHECKSUMHASH still starts the payment, with an empty
                        // checksum.
                        checksum = jsonObject.has("CHECKSUMHASH") ? jsonObject.getString("CHECKSUMHASH") : "";
                        startPaytmPayment(orderid, amount, checksum);

                    } catch (JSONException e) {
                        e.toString();
                    }

                } catch (Exception e) {
                    e.toString();
                }
            } else {
                // Shown for a network failure or a non-200 status.
                Toast.makeText(context, "Problem Occurred , Please Try Again!.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

}
