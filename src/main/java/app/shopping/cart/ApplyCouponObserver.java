/*
 * Handles the apply-coupon API response for the cart screen as an RxJava observer. Subscribing
 * registers the disposable with the activity and shows loading. When MyCartActivity.handleResponse
 * accepts the response, onNext copies the new discount and payable amount into the activity's
 * fields and views and reports the coupon to Netcore. onComplete hides loading.
 */
package app.shopping.cart;

import app.helpers.UiStringHelper;
import app.ui.base.BaseActivity;

import com.galrara.R;
import com.galrara.api_model.ApplyCouponModel;
import com.galrara.api_model.BaseRes;
import com.galrara.ui.shopping.MyCartActivity;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ApplyCouponObserver implements Observer {
    public final MyCartActivity activity;

    public ApplyCouponObserver(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        BaseActivity baseActivity = this.activity;
        baseActivity.disposables.add(d);
        baseActivity.showLoading();
    }

    @Override
    public void onNext(Object o) {
        Response response = (Response) o;
        String tag = MyCartActivity.TAG;
        UiStringHelper.appendResponseCode(response, UiStringHelper.appendResponse("applyPromoRes :", response));
        // The body is cast to BaseRes here and to ApplyCouponRes below, so it must be of a type
        // that is both.
        if (this.activity.handleResponse(response, (BaseRes) response.body())) {
            MyCartActivity cartActivity = this.activity;
            ApplyCouponModel.ApplyCouponRes couponRes = (ApplyCouponModel.ApplyCouponRes) response.body();
            // The code is read from the input when the response arrives, not when the request was
            // made, so an edit made while the request was in flight is the code that gets stored.
            String code = this.activity.promoCodeInput.getText().toString();
            // An accepted coupon updates the shown totals and is reported to Netcore
            if (couponRes.isSuccess()) {
                cartActivity.promoCode = code;
                // Example: a total discount of 50 and a new amount of 450 leave discountAmount
                // "50" and payableAmount "450", and the payable text shows the rs_symbol string
                // followed by 450.
                cartActivity.discountAmount = "" + couponRes.getTotal_discount();
                cartActivity.payableAmount = String.valueOf(couponRes.getNew_amount());
                cartActivity.promoActionButton.setText("REMOVE");
                cartActivity.discountText.setText(UiStringHelper.startString("").append(cartActivity.discountAmount).toString());
                cartActivity.payableAmountText.setText(cartActivity.getResources().getString(R.string.rs_symbol) + cartActivity.payableAmount);
                JSONObject couponData = new JSONObject();
                JSONObject event = new JSONObject();
                // Any exception while building or sending the event is caught and dropped, and the
                // fields and views set above stay updated.
                try {
                    couponData.put("code", "" + cartActivity.promoCode);
                    couponData.put("discount", "" + cartActivity.discountAmount);
                    event.put("payload", couponData);
                    NetcoreSDK.track(cartActivity.getApplicationContext(), "Coupon Applied", event.toString());
                } catch (Exception e) {
                }
            }
        }

    }
    @Override
    public void onError(Throwable e) {
        this.activity.handleError(e);
    }

    @Override
    public void onComplete() {
        this.activity.hideLoading();
    }
}
