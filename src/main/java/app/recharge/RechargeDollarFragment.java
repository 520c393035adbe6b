/*
 * Drives a wallet recharge screen. It loads amount options, balance and flags from the server, and
 * lets the user pick or type an amount, apply or remove a promo code, and choose PayPal or PayU.
 * State is shared through public fields and the prefs keys ISPROMOAPPLY, PROMOCODE, DISCOUNT,
 * ORIGINALAMOUNT and WALLETBALANCE, which this class and its observers read and write. The PayPal
 * path runs onClick, rechargeThroughPaypal, PaypalRechargeObserver, the web view with code 101,
 * onActivityResult, submitRecharge, then TransactionObserver. Each request registers its
 * Disposable in disposables and shows loading until it completes.
 */
package app.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RechargeBaseBinding;
import app.databinding2.TextBaseBinding;
import app.ui.base.BaseFragment;

import com.galrara.R;
import com.galrara.api_model.ApplyPromoModel;
import com.galrara.api_model.RechargeModel;
import com.galrara.api_model.RechargeOptionModel;
import com.galrara.api_model.RechargeThroughPaypalModel;
import com.galrara.api_model.TransactionModel;
import com.galrara.api_model.VerifyCheckSumModel;
import com.payumoney.core.PayUmoneySdkInitializer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * The fragment is its own click listener for the recharge, apply and checkbox views. prefs,
 * apiService, disposables, context and the loading and error helpers are inherited, and the
 * observer classes in this package use them through the fragment.
 */
public class RechargeDollarFragment extends BaseFragment implements View.OnClickListener {
    /**
     * This rate from the options response is what the PayU branch multiplies the entered amount
     * by; it stays 0 until loadRechargeOptions succeeds.
     */
    public int usdRate = 0;
    /**
     * The pre-discount amount set by ApplyPromoObserver; onActivityResult submits it when a promo
     * is applied.
     */
    public float originalAmount;
    public float discountedAmount;
    /**
     * The amount last charged: PaypalRechargeObserver sets it for PayPal, and the PayU branch sets
     * it to usdRate times the entry. onActivityResult submits it when no promo is applied.
     */
    public float paypalAmount;
    /**
     * The recharge id from the PayPal response, which onActivityResult sends as the order id.
     */
    public String rechargeId;
    public String orderId;
    public PayUmoneySdkInitializer.PaymentParam paymentParam;
    /**
     * The server's amount list; it is empty until loadRechargeOptions succeeds, so the index-0 and
     * index-2 pre-fills are skipped before then.
     */
    public ArrayList<Integer> options = new ArrayList<>();

    public RechargeBaseBinding binding;
    public OptionAdapter optionAdapter;

    /**
     * Records a finished PayPal payment on the server with provider "user". On success it creates
     * a transaction, whose TransactionObserver refreshes the balance. Every argument is passed to
     * the request as the string given.
     */
    public void submitRecharge(String amount, String trans, String pay, String promocode, String discount, String order) {
        // Clearing the promo keys first does not affect this request, because the caller already
        // read PROMOCODE and DISCOUNT into the arguments.
        prefs.putBoolean("ISPROMOAPPLY", false);
        prefs.putString("DISCOUNT", "");
        prefs.putString("PROMOCODE", "");
        binding.promoCodeInput.setText("");
        binding.applyText.setText("APPLY");

        // The amount field returns to the first option as soon as the request is built, whatever
        // the outcome.
        if (options.size() > 0) {
            binding.amountInput.setText(new StringBuilder().append("").append(options.get(0)).toString());
        }
        RechargeModel.RechargeReq rechargeReq = new RechargeModel.RechargeReq();
        rechargeReq.setProvider("user");
        rechargeReq.setAmount(amount);
        rechargeReq.setTransaction_id(trans);
        rechargeReq.setPayment_type(pay);
        rechargeReq.setDiscount(discount);
        rechargeReq.setPromocode(promocode);
        rechargeReq.setOrder_id(order);
        String rechargeReqLog = "rechargeReq: " + rechargeReq;

        // The request runs on the io scheduler and its callbacks on the main thread, where the
        // bindings may be touched.
        apiService.rechargeWallet(rechargeReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<RechargeModel.RechargeRes>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                showLoading();
            }

            @Override
            public void onNext(Response<RechargeModel.RechargeRes> rechargeRes) {
                String rechargeResLog = "rechargeRes :" + rechargeRes.code();
                String rechargeResBodyLog = "rechargeRes.body() :" + rechargeRes.body();
                if (!isResponseValid(rechargeRes, rechargeRes.body())) return;
                // Only a successful recharge triggers the transaction call.
                if (rechargeRes.body().isSuccess()) {
                    Toast.makeText(context, "Recharge Successful", Toast.LENGTH_SHORT).show();
                    TransactionModel.TransactionReq transactionReq = new TransactionModel.TransactionReq();
                    transactionReq.setProvider("user");
                    String transactionReqLog = "transactionReq: " + transactionReq;
                    apiService.createTransaction(transactionReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TransactionObserver(RechargeDollarFragment.this));
                }
                // This reset runs again on any valid response, success or not; an invalid response
                // returns before reaching it.
                prefs.putBoolean("ISPROMOAPPLY", false);
                prefs.putString("DISCOUNT", "");
                prefs.putString("PROMOCODE", "");
                binding.promoCodeInput.setText("");
                binding.applyText.setText("APPLY");

                if (options.size() > 0) {
                    binding.amountInput.setText(new StringBuilder().append("").append(options.get(0)).toString());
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
     * Fetches amount options, balance, rate and flags, and updates the fields and views from them;
     * onResume and onActivityResult both call it.
     */
    public final void loadRechargeOptions() {
        apiService.getRechargeOptions().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<RechargeOptionModel.RechargeOptionRes>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                showLoading();
            }

            @Override
            public void onNext(Response<RechargeOptionModel.RechargeOptionRes> rechargeOptionRes) {
                String rechargeOptionResLog = "rechargeOptionRes :" + rechargeOptionRes.body();
                if (!isResponseValid(rechargeOptionRes, rechargeOptionRes.body())) return;

                String rechargeOptionBodyLog = "rechargeOptionRes :" + rechargeOptionRes.body();
                if (rechargeOptionRes.body().isSuccess()) {
                    // This replaces the list used for the amount pre-fills; the adapter gets its
                    // own list from a second getOption call below.
                    options = rechargeOptionRes.body().getOption();
                    // The discount message row is shown only when the server sends non-empty text.
                    if (!TextUtils.isEmpty(rechargeOptionRes.body().getDiscount_msg())) {
                        binding.discountMessageText.setVisibility(View.VISIBLE);
                        binding.discountMessageText.setText(new StringBuilder().append("").append(rechargeOptionRes.body().getDiscount_msg()).toString());
                    } else {
                        binding.discountMessageText.setVisibility(View.GONE);
                    }
                    usdRate = rechargeOptionRes.body().getUsd_current_rate();
                    // Only 1 shows the PayU box and only 0 hides it; any other value leaves its
                    // visibility as it was.
                    if (rechargeOptionRes.body().getPayumoney_enabled() == 1) {
                        binding.payUCheckBox.setVisibility(View.VISIBLE);
                    } else if (rechargeOptionRes.body().getPayumoney_enabled() == 0) {
                        binding.payUCheckBox.setVisibility(View.GONE);
                    }
                    // With three or more options, the third becomes the default amount; shorter
                    // lists leave the field as it is.
                    if (options.size() > 2) {
                        binding.amountInput.setText(new StringBuilder().append("").append(options.get(2)).toString());
                    }
                    optionAdapter.options = rechargeOptionRes.body().getOption();
                    optionAdapter.notifyDataSetChanged();
                    // The balance text below is built from this pref rather than from the body, so
                    // it shows exactly what was just stored.
                    prefs.putString("WALLETBALANCE", new StringBuilder().append("").append(rechargeOptionRes.body().getWallet()).toString());

                    // A COUNTRYCODE of 91 selects the rs_symbol resource; any other value gets a
                    // dollar sign.
                    if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                        binding.availableRechargeText.setText(new StringBuilder().append("Available Balance: $ ")
                                .append(prefs.getString("WALLETBALANCE")).toString());
                    } else {
                        binding.availableRechargeText.setText(new StringBuilder().append("Available Balance: ").append(context.getString(R.string.rs_symbol))
                                .append(" ").append(prefs.getString("WALLETBALANCE")).toString());
                    }

                    if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                        binding.rateSignText.setText("$ ");
                    } else {
                        binding.rateSignText.setText(getResources().getString(R.string.rs_symbol));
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
     * A two-column grid of the server's amount options; tapping one puts its value in the amount
     * field.
     */
    public class OptionAdapter extends RecyclerView.Adapter {
        public ArrayList<Integer> options = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell is item_recharge_option, inflated through data binding without attaching
            // it to the parent; the RecyclerView attaches it.
            TextBaseBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recharge_option, parent, false);
            return new OptionViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OptionViewHolder optionHolder = (OptionViewHolder) holder;
            // Labels always use "+ $", whatever the COUNTRYCODE.
            optionHolder.binding.textView.setText(new StringBuilder().append("+ $").append(" ").append(options.get(position)).toString());
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        public class OptionViewHolder extends RecyclerView.ViewHolder {
            public TextBaseBinding binding;

            public OptionViewHolder(TextBaseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Picking an amount drops any applied promo: the code field is cleared,
                // ISPROMOAPPLY set false and the label reset to APPLY, since a discount computed
                // on the old amount would no longer match.
                binding.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RechargeDollarFragment fragment = RechargeDollarFragment.this;
                        OptionAdapter adapter = OptionAdapter.this;
                        fragment.binding.amountInput.setText(String.valueOf(adapter.options.get(getAdapterPosition())));
                        fragment.binding.promoCodeInput.setText("");
                        prefs.putBoolean("ISPROMOAPPLY", false);
                        fragment.binding.applyText.setText("APPLY");

                    }
                });
            }
        }
    }

    /**
     * Builds the view from cached prefs before any network data arrives; loadRechargeOptions,
     * called from onResume, fills in the rest.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_dollar, container, false);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        binding.transactionList.setLayoutManager(layoutManager);
        optionAdapter = new OptionAdapter();
        binding.transactionList.setAdapter(optionAdapter);

        // Shows the cached WALLETBALANCE until the options response replaces it.
        if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            binding.availableRechargeText.setText(new StringBuilder().append("Available Balance: $ ").append(prefs.getString("WALLETBALANCE")).toString());
        } else {
            binding.availableRechargeText.setText(new StringBuilder().append("Available Balance: ").append(context.getString(R.string.rs_symbol))
                    .append(" ").append(prefs.getString("WALLETBALANCE")).toString());
        }

        if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            binding.rateSignText.setText("$ ");
        } else {
            binding.rateSignText.setText(context.getResources().getString(R.string.rs_symbol));
        }

        // All four views route to this fragment's onClick, which switches on the view id.
        binding.rechargeLayout.setOnClickListener(this);
        binding.applyLayout.setOnClickListener(this);
        binding.payUCheckBox.setOnClickListener(this);
        binding.payPalCheckBox.setOnClickListener(this);
        binding.promoCodeInput.setText("");
        binding.applyText.setText("APPLY");
        // options is usually empty on first creation, so this pre-fill only takes effect when the
        // view is rebuilt after a load.
        if (options.size() > 0) {
            binding.amountInput.setText(new StringBuilder().append("").append(options.get(0)).toString());
        }

        // "xx" is passed as the default value; the card is hidden when the pref reads "xx" and
        // otherwise shows the stored text in infoText.
        if (prefs.getString("RECHARGE_PROMOCODE", "xx").equalsIgnoreCase("xx")) {
            binding.promoCodeCard.setVisibility(View.GONE);
        } else {
            binding.promoCodeCard.setVisibility(View.VISIBLE);
            binding.infoText.setText(prefs.getString("RECHARGE_PROMOCODE"));
        }

        binding.closeImage.setOnClickListener(new HidePromoClickListener(this));

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Completes a PayPal payment; only request code 101 with RESULT_OK does anything, and a cancel
     * or any other result leaves state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String resultLog = " resultCode: " + resultCode + " ,data: " + data;
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                // The reload is asynchronous, so the balance text below shows the cached value
                // until the response or TransactionObserver updates it.
                loadRechargeOptions();

                if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                    binding.availableRechargeText.setText(new StringBuilder().append("Available Balance: $ ").append(prefs.getString("WALLETBALANCE")).toString());
                } else {
                    binding.availableRechargeText.setText(new StringBuilder().append("Available Balance: ").append(context.getString(R.string.rs_symbol))
                            .append(" ").append(prefs.getString("WALLETBALANCE")).toString());
                }

                // Example: after a 10% promo on 50, originalAmount 50 is submitted with PROMOCODE
                // and DISCOUNT "5.0". Without a promo, paypalAmount goes with an empty code and
                // discount. In both cases the transaction id is "0" and the order id is
                // rechargeId.
                if (prefs.getBoolean("ISPROMOAPPLY")) {
                    submitRecharge(String.valueOf(originalAmount), "0", "paypal", prefs.getString("PROMOCODE"), prefs.getString("DISCOUNT"), rechargeId);
                } else {
                    submitRecharge(String.valueOf(paypalAmount), "0", "paypal", "", "", rechargeId);
                }
            }
        }
    }

    // onResume, not onStart: on return from PayPal or PayU, onStart runs before onActivityResult,
    // which still needs the promo keys reset below.
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list, rate and balance are refreshed whenever the screen
        // returns.
        loadRechargeOptions();
        prefs.putBoolean("ISPROMOAPPLY", false);
        prefs.putString("DISCOUNT", "");
        prefs.putString("PROMOCODE", "");
        // binding is assigned in onCreateView; the check covers a resume without a view.
        if (binding != null) {
            binding.promoCodeInput.setText("");
            binding.applyText.setText("APPLY");
            // This uses the options from the previous load; the new load re-applies the index-2
            // default when it returns.
            if (options.size() > 2) {
                binding.amountInput.setText(new StringBuilder().append("").append(options.get(2)).toString());
            }
        }
    }

    /**
     * Dispatches clicks by view id; in the apply area the label text acts as a mode flag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llapply:
                // An empty code field shows a toast in either mode.
                if (!binding.promoCodeInput.getText().toString().isEmpty()) {
                    // "apply" is matched case-insensitively, and the request sends the code and
                    // the amount field as it reads now.
                    if (binding.applyText.getText().toString().equalsIgnoreCase("apply")) {
                        ApplyPromoModel.ApplyPromoReq applyPromoReq = new ApplyPromoModel.ApplyPromoReq();
                        applyPromoReq.setPromocode(binding.promoCodeInput.getText().toString());
                        applyPromoReq.setAmount(binding.amountInput.getText().toString());
                        String applyPromoReqLog = "applyPromoReq: " + applyPromoReq;
                        apiService.applyPromo(applyPromoReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApplyPromoObserver(this));
                    } else if (binding.applyText.getText().toString().equalsIgnoreCase("REMOVE")) {
                        // Remove puts back the ORIGINALAMOUNT pref saved by ApplyPromoObserver,
                        // undoing the discount shown in the field.
                        binding.promoCodeInput.setText("");
                        binding.amountInput.setText(new StringBuilder().append("").append(prefs.getString("ORIGINALAMOUNT")).toString());
                        prefs.putBoolean("ISPROMOAPPLY", false);
                        binding.applyText.setText("APPLY");
                    }
                } else {
                    Toast.makeText(context, "Add Promocode First", Toast.LENGTH_SHORT).show();
                }
                break;
            // The two checkboxes are kept exclusive by hand: each click checks its own box and
            // unchecks the other.
            case R.id.cbpaypal:
                binding.payPalCheckBox.setChecked(true);
                binding.payUCheckBox.setChecked(false);
                break;
            case R.id.llrecharge:
                if (!binding.amountInput.getText().toString().isEmpty()) {

                    // PayPal is tested first, so it is chosen if both boxes are checked.
                    if (binding.payPalCheckBox.isChecked()) {
                        JSONObject event = new JSONObject();
                        JSONObject payload = new JSONObject();
                        try {
                            payload.put("amount", binding.amountInput.getText().toString() );
                            payload.put("pg","paypal");
                            event.put("payload",payload);

                            NetcoreSDK.track(getActivity().getApplicationContext(), "Recharge Clicked", event.toString());
                        } catch (Exception e) {

                        }

                        // With a promo applied this field holds the discounted amount. That value
                        // goes to the observer and the web view, while the request body below
                        // carries the original.
                        final float amount = Float.parseFloat(binding.amountInput.getText().toString());
                        RechargeThroughPaypalModel.RechargeThroughPaypalReq rechargeThroughPaypalReq = new RechargeThroughPaypalModel.RechargeThroughPaypalReq();
                        rechargeThroughPaypalReq.setProvider("user");
                        rechargeThroughPaypalReq.setTransaction_id("0");
                        rechargeThroughPaypalReq.setPayment_type("paypal");
                        // Example: an original 50 with a discount of 5 sends amount "50.0",
                        // discount "5.0" and the code, while PaypalRechargeObserver gets 45.0.
                        if (prefs.getBoolean("ISPROMOAPPLY")) {
                            rechargeThroughPaypalReq.setPromocode(prefs.getString("PROMOCODE"));
                            rechargeThroughPaypalReq.setDiscount(prefs.getString("DISCOUNT"));
                            rechargeThroughPaypalReq.setAmount(new StringBuilder().append("").append(prefs.getString("ORIGINALAMOUNT")).toString());
                        } else {
                            rechargeThroughPaypalReq.setPromocode("");
                            rechargeThroughPaypalReq.setDiscount("");
                            rechargeThroughPaypalReq.setAmount(new StringBuilder().append("").append(amount).toString());
                        }
                        String rechargeThroughPaypalReqLog = "RechargeThroughPaypalReq: " + rechargeThroughPaypalReq;

                        apiService.rechargeThroughPaypal(rechargeThroughPaypalReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new PaypalRechargeObserver(this, amount));
                    } else if (binding.payUCheckBox.isChecked()) {
                        JSONObject event = new JSONObject();
                        JSONObject payload = new JSONObject();
                        try {
                            payload.put("amount", binding.amountInput.getText().toString());
                            payload.put("pg","payu_int");
                            event.put("payload",payload);
                            NetcoreSDK.track(getActivity().getApplicationContext(), "Recharge Clicked", event.toString());
                        } catch (Exception e) {

                        }



                        final float amount = Float.parseFloat(binding.amountInput.getText().toString());
                        // Converts with the rate from the options response: with usdRate 75, an
                        // entry of 10 gives 750. Before options load the rate is 0, so amt is 0.
                        final float amt = usdRate * amount;

                        paypalAmount = amt;
                        // CURRENTAMMOUNT keeps the entered amount before conversion, while
                        // paypalAmount keeps the converted one.
                        prefs.putString("CURRENTAMMOUNT", String.valueOf(amount));
                        // The order id is a fixed prefix, an underscore and the current time in
                        // milliseconds; it also serves as the transaction id below.
                        orderId = new StringBuilder("examplepayu").append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
                        prefs.putString("CURRENTORDERID", orderId);
                        String uniqueKey = "PAYU_MERCHANT_KEY";
                        String transactionId = orderId;
                        String amount2 = String.valueOf(amt);
                        String productInfo = "Recharge";
                        String firstName = prefs.getString("NAME").trim();
                        String email = prefs.getString("EMAIL");
                        // Joins the key, transaction id, converted amount, product info, trimmed
                        // name and email with "|", followed by eleven empty fields. Changing the
                        // order or count of fields changes the string sent to verifyChecksum.
                        String sTRPARAM = uniqueKey + "|" + transactionId + "|" + amount2 + "|" + productInfo + "|" + firstName + "|" + email + "|" + "" + "|" + "" + "|" + "" + "|" + "" + "|" + "" + "|" + "" + "|" + "" + "|" + "" + "|" + "" + "|" + ""  + "|" + "";
                        VerifyCheckSumModel.VerifychecksumReq verifychecksumReq = new VerifyCheckSumModel.VerifychecksumReq();
                        verifychecksumReq.setsTRPARAM(sTRPARAM);
                        String verifychecksumReqLog = "verifychecksumReq: " + verifychecksumReq;
                        // PayuVerifyObserver receives the converted amount, not the entered one.
                        apiService.verifyChecksum(verifychecksumReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new PayuVerifyObserver(this, amt));
                    } else if (!binding.payPalCheckBox.isChecked() && !binding.payUCheckBox.isChecked()) {
                        // Reached only when neither box is checked.
                        Toast.makeText(context, "Select payment option first", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An empty amount field blocks both payment paths.
                    Toast.makeText(context, "Select amount", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cbpayu:
                binding.payPalCheckBox.setChecked(false);
                binding.payUCheckBox.setChecked(true);
                break;
            default:
                break;
        }

    }
}
