/*
 * Handles the server's answer to a promo-code request on the recharge screen and, on success,
 * replaces the amount field with the discounted price. The promo state goes into the screen's
 * prefs under ISPROMOAPPLY, PROMOCODE, ORIGINALAMOUNT and DISCOUNT. PaytmCallbackListener reads
 * these keys later to choose which amount and discount to report.
 */
package app.recharge;

import com.galrara.api_model.ApplyPromoModel;
import com.galrara.api_model.BaseRes;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;

import retrofit2.Response;

public class ApplyPromoObserver2 implements Observer<Object> {

    public final RechargeFragment screen;

    public ApplyPromoObserver2(RechargeFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the screen's disposables lets the screen dispose of it with
        // its other requests. The loading indicator shown here is hidden in onComplete.
        screen.disposables.add(d);
        screen.showLoading();
    }

    @Override
    public void onNext(Object item) {
        Response<?> response = (Response<?>) item;
        UiStringHelper.appendResponseCode(response, UiStringHelper.appendResponse("applyPromoRes :", response));
        if (screen.validateResponse(response, (BaseRes) response.body())) {
            ApplyPromoModel.ApplyPromoRes res = (ApplyPromoModel.ApplyPromoRes) response.body();
            if (res.isSuccess()) {
                screen.originalAmount = UiStringHelper.getTextAsFloat(screen.binding.amountInput);
                screen.prefs.putString("ORIGINALAMOUNT", UiStringHelper.startString("")
                        .append(Float.parseFloat(screen.binding.amountInput.getText().toString())).toString());
                // The discount is a percentage of the entered amount, capped at max_discount. For
                // 500 at 10% the discount is 50: with a cap of 100 this branch gives 450 and
                // stores "50.0", and with a cap of 40 the else branch gives 460 and stores "40.0".
                // A discount equal to the cap takes the else branch, with the same result.
                float discount = UiStringHelper.getTextAsFloat(screen.binding.amountInput) * res.getDiscount() / 100.0F;
                if (discount < res.getMax_discount()) {
                    screen.discountedAmount = screen.originalAmount - discount;
                    screen.prefs.putString("DISCOUNT", "" + discount);
                } else {
                    screen.discountedAmount = screen.originalAmount - res.getMax_discount();
                    screen.prefs.putString("DISCOUNT", "" + res.getMax_discount());
                }
                screen.binding.applyPromoButton.setText("REMOVE");
                screen.binding.amountInput.setText(String.valueOf(screen.discountedAmount));
                screen.prefs.putBoolean("ISPROMOAPPLY", true);
                screen.prefs.putString("PROMOCODE", screen.binding.promoCodeInput.getText().toString());
                JSONObject coupon = new JSONObject();
                JSONObject event = new JSONObject();
                // Tracking errors are swallowed, so a failure here leaves the prefs and UI changes
                // above in place.
                try {
                    coupon.put("code", "" + screen.binding.promoCodeInput.getText().toString());
                    coupon.put("discount", "" + (screen.originalAmount - screen.discountedAmount));
                    event.put("payload", coupon);
                    NetcoreSDK.track(screen.getActivity().getApplicationContext(), "Coupon Applied", event.toString());
                } catch (Exception e) {
                }
            } else {
                // When the code is rejected, the flag is cleared so the payment callbacks report
                // the plain amount without a promo.
                screen.prefs.putBoolean("ISPROMOAPPLY", false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        screen.handleError(e);
    }

    @Override
    public void onComplete() {
        screen.hideLoading();
    }
}
