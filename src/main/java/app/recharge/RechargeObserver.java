/*
 * Handles the reply to a wallet recharge request for WalletFragment. Subscribing registers the
 * call and shows the loader. A reply that passes the fragment's response check and reports success
 * shows a toast and reloads the transactions, and completion hides the loader.
 */
package app.recharge;

import android.widget.Toast;

import com.galrara.api_model.RechargeModel;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class RechargeObserver implements Observer<Response<RechargeModel.RechargeRes>> {
    public final WalletFragment fragment;

    public RechargeObserver(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<RechargeModel.RechargeRes> res) {
        UiStringHelper.appendResponseBody(res, UiStringHelper.appendResponse("rechargeRes :", res));
        if (WalletFragment.checkRechargeResponse(fragment, res, res.body())) {
            // A passing check with isSuccess false shows nothing here.
            if (res.body().isSuccess()) {
                Toast.makeText(fragment.context, "Recharge Successful", Toast.LENGTH_SHORT).show();
                // Reloading starts a new request with its own loader and refreshes both the
                // balance and the transaction list.
                fragment.loadTransactions();
            }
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
