/*
 * Handles the server's reply to a PayPal recharge request and hands off to the PaypalWebview
 * activity. The fragment's recharge click creates it with the amount to charge. On success it
 * saves the recharge id and that amount in the fragment, then starts the activity with request
 * code 101. onActivityResult matches that code and finishes the recharge through submitRecharge.
 */
package app.recharge;

import android.content.Intent;

import com.galrara.api_model.RechargeThroughPaypalModel;
import com.galrara.ui.wallet.PaypalWebview;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class PaypalRechargeObserver implements Observer<Response<RechargeThroughPaypalModel.RechargeThroughPaypalRes>>{
    public final RechargeDollarFragment fragment;
    /**
     * This is the amount field's value at click time, which after a promo is applied is the
     * discounted value.
     */
    public final float amount;

    public PaypalRechargeObserver(RechargeDollarFragment fragment, float amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(final Response<RechargeThroughPaypalModel.RechargeThroughPaypalRes> rechargeThroughPaypalRes) {
        String rechargeThroughPaypalResLog = "rechargeThroughPaypalRes :" + rechargeThroughPaypalRes.body();
        if (!fragment.isResponseValid(rechargeThroughPaypalRes, rechargeThroughPaypalRes.body())) return;
        // An unsuccessful body does nothing here, and onComplete still hides loading.
        if (rechargeThroughPaypalRes.body().isSuccess()) {
            Intent intent = new Intent(fragment.getActivity(), PaypalWebview.class);
            intent.putExtra("rechargeid", new StringBuilder().append("").append(rechargeThroughPaypalRes.body().getRecharge_id()).toString());
            intent.putExtra("amount", "" + amount);
            // onActivityResult later reads these two fields to build the submitRecharge call.
            fragment.rechargeId = rechargeThroughPaypalRes.body().getRecharge_id();
            fragment.paypalAmount = amount;
            // Request code 101 must match the check in RechargeDollarFragment.onActivityResult, or
            // the result is ignored.
            fragment.startActivityForResult(intent, 101);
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
