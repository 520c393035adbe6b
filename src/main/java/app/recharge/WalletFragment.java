/*
 * Shows the user's wallet balance and transaction history and offers a Recharge action in the
 * toolbar. Transactions are fetched from apiService on every onStart and again after a successful
 * recharge through RechargeObserver. Replies are handled on the main thread and fill the title,
 * the WALLETBALANCE preference and the list. The COUNTRYCODE preference picks both the currency
 * prefix and the recharge screen: 91 gives the rs_symbol resource and RechargeActivity, anything
 * else gives "$ " and RechargeDollarActivity.
 */
package app.recharge;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.TransactionModel;
import com.galrara.ui.wallet.RechargeActivity;
import com.galrara.ui.wallet.RechargeDollarActivity;

import app.databinding2.ListBaseBinding;

import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class WalletFragment extends BaseFragment {
    public TextView rechargeActionText;
    public TransactionAdapter transactionAdapter;
    public ListBaseBinding binding;

    // Lets observers outside this class run the base response check
    public static boolean checkRechargeResponse(WalletFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    /**
     * Same check as checkRechargeResponse, used by the transaction observer inside
     * loadTransactions.
     */
    public static boolean checkTransactionResponse(WalletFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the host never calls onCreateOptionsMenu, and the Recharge action view
        // is never installed.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // No menu is inflated here, so menu_action must already be in the menu passed in;
        // otherwise item is null and setActionView throws.
        MenuItem item = menu.findItem(R.id.menu_action);

        Context context = getActivity();
        LayoutInflater inft = LayoutInflater.from(context);
        View view = inft.inflate(R.layout.menu_action, null);
        rechargeActionText = view.findViewById(R.id.tvaction);
        rechargeActionText.setText("Recharge");

        // The custom view replaces the item's normal rendering, so taps go to the view's own
        // listener below rather than to onOptionsItemSelected.
        item.setActionView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // equalsIgnoreCase compares plain text, so a stored value such as 091 does not
                // match and opens the dollar screen.
                if (!(prefs.getString("COUNTRYCODE").equalsIgnoreCase("91"))) {
                    navigateTo(RechargeDollarActivity.class, null, false);
                } else {
                    navigateTo(RechargeActivity.class, null, false);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading in onStart refreshes the balance whenever the user comes back from a recharge
        // screen.
        loadTransactions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        // loadTransactions writes into binding and transactionAdapter, so both must exist before
        // onStart runs it; the fragment lifecycle calls onCreateView first.
        transactionAdapter = new TransactionAdapter();
        binding.recyclerView.setAdapter(transactionAdapter);
        return binding.getRoot();
    }

    public final void loadTransactions() {
        TransactionModel.TransactionReq transactionReq = new TransactionModel.TransactionReq();
        transactionReq.setProvider("user");
        String transactionReqText = "transactionReq: " + transactionReq;
        apiService.getTransactions(transactionReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TransactionModel.TransactionRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<TransactionModel.TransactionRes> res) {
                        UiStringHelper.appendResponseBody(res, UiStringHelper.appendResponse("transactionRes :", res));

                        if (checkTransactionResponse(WalletFragment.this, res, res.body())) {
                            if (res.body().isSuccess()) {
                                if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                                    binding.titleView.setText("$ " + res.body().getWallet());
                                } else {
                                    binding.titleView.setText(getResources().getString(R.string.rs_symbol) + " " + res.body().getWallet());
                                }
                                // Saved without the currency prefix, so readers of WALLETBALANCE
                                // get the bare amount as text.
                                prefs.putString("WALLETBALANCE", "" + res.body().getWallet());
                                // A non-empty list replaces the adapter's contents and shows the
                                // recycler view; the container view serves as the empty state.
                                if (res.body().getTransactionslist().size() > 0) {
                                    transactionAdapter.transactions.clear();
                                    transactionAdapter.transactions.addAll(res.body().getTransactionslist());
                                    transactionAdapter.notifyDataSetChanged();
                                    binding.container.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    // With zero transactions the adapter keeps its previous items,
                                    // but the list is hidden behind the container view.
                                    binding.container.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Not reached after onError, so hiding the loader on failure is left to
                        // handleError.
                        hideLoading();
                    }
                });
    }
}
