/*
 * Applies a promo-code response to RechargeDollarFragment, writing its public fields, bindings and
 * prefs directly. RechargeDollarFragment.onClick subscribes it when the apply label reads apply.
 * onSubscribe registers the Disposable and shows loading, onNext applies the discount, and
 * onComplete or onError ends the request. The fragment's remove action, PayPal request and
 * post-payment call later read the REMOVE label and the ISPROMOAPPLY, PROMOCODE, DISCOUNT and
 * ORIGINALAMOUNT prefs set here.
 */
package app.recharge;

import com.galrara.api_model.ApplyPromoModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;

import retrofit2.Response;

public class ApplyPromoObserver implements Observer<Response<ApplyPromoModel.ApplyPromoRes>> {
    public final RechargeDollarFragment fragment;

    public ApplyPromoObserver(RechargeDollarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<ApplyPromoModel.ApplyPromoRes> applyPromoResResponse) {
        String applyPromoResLog = "applyPromoRes :" + applyPromoResResponse.body();
        // A response that fails the fragment's isResponseValid check returns here and changes
        // nothing.
        if (!fragment.isResponseValid(applyPromoResResponse, applyPromoResResponse.body())) return;
        if (applyPromoResResponse.body().isSuccess()) {
            // The amount field is read again when the response arrives, so ORIGINALAMOUNT holds
            // the pre-discount value that remove restores and the PayPal request sends.
            fragment.originalAmount = Float.parseFloat(fragment.binding.amountInput.getText().toString());
            fragment.prefs.putString("ORIGINALAMOUNT", new StringBuilder().append("").append(Float.parseFloat(fragment.binding.amountInput.getText().toString())).toString());
            // The discount is a percentage: an amount of 50 at 10 gives a gain of 5.
            float discountGain = (Float.parseFloat(fragment.binding.amountInput.getText().toString()) * applyPromoResResponse.body().getDiscount()) / 100;

            // Example: a gain of 5 with max_discount 3 takes the else branch, so the discounted
            // amount is 47 and DISCOUNT stores the cap. A gain equal to the cap also lands there,
            // with the same result.
            if (discountGain < applyPromoResResponse.body().getMax_discount()) {
                fragment.discountedAmount = fragment.originalAmount - discountGain;
                fragment.prefs.putString("DISCOUNT", discountGain + "");
            } else {
                fragment.discountedAmount = fragment.originalAmount - applyPromoResResponse.body().getMax_discount();
                fragment.prefs.putString("DISCOUNT", applyPromoResResponse.body().getMax_discount() + "");
            }
            // The REMOVE label puts the next click on the apply area into remove mode.
            fragment.binding.applyText.setText("REMOVE");
            fragment.binding.amountInput.setText(String.valueOf(fragment.discountedAmount));
            fragment.prefs.putBoolean("ISPROMOAPPLY", true);
            fragment.prefs.putString("PROMOCODE", fragment.binding.promoCodeInput.getText().toString());

            JSONObject object = new JSONObject();
            JSONObject payload = new JSONObject();
            try {
                payload.put("code", fragment.binding.promoCodeInput.getText().toString());
                // The tracked discount is recomputed from the two fields, so it matches whichever
                // branch above was taken.
                payload.put("discount", "" + (fragment.originalAmount - fragment.discountedAmount));
                object.put("payload",payload);
                NetcoreSDK.track(fragment.getActivity().getApplicationContext(), "Coupon Applied", object.toString());
            } catch (Exception e){
            }

        } else {
            // A rejected code leaves the amount field and the apply label untouched.
            fragment.prefs.putBoolean("ISPROMOAPPLY", false);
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
