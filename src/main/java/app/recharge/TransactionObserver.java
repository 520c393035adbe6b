/*
 * Finishes the PayPal flow after submitRecharge's wallet recharge succeeds, by observing the
 * createTransaction call. On a successful body it writes the returned wallet to the balance text
 * and the WALLETBALANCE pref. It also unchecks both payment boxes, so the next recharge needs a
 * method picked again. Loading shows from subscription until completion, and errors go to the
 * fragment's handleError.
 */
package app.recharge;

import com.galrara.api_model.TransactionModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class TransactionObserver implements Observer<Response<TransactionModel.TransactionRes>>{
    public final RechargeDollarFragment fragment;

    public TransactionObserver(RechargeDollarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<TransactionModel.TransactionRes> transactionRes) {
        String transactionResLog = "transactionRes :" + transactionRes.code() + "transactionRes.body() :" + transactionRes.body();

        if (!fragment.isResponseValid(transactionRes, transactionRes.body())) return;
        if (transactionRes.body().isSuccess()) {
            // This label always carries a dollar sign, unlike the fragment's own balance text,
            // which picks the symbol by COUNTRYCODE.
            fragment.binding.availableRechargeText.setText(new StringBuilder().append("Available Balance: $ ").append(transactionRes.body().getWallet()).toString());
            fragment.prefs.putString("WALLETBALANCE", new StringBuilder().append("").append(transactionRes.body().getWallet()).toString());
            // Clearing both boxes makes the next recharge click show the select-payment toast
            // until one is ticked.
            fragment.binding.payUCheckBox.setChecked(false);
            fragment.binding.payPalCheckBox.setChecked(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.handleError(e);
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
