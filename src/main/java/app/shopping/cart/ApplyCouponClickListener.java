/*
 * Lets one button both apply and remove a promo code, depending on the button's current label.
 * Applying sends the typed code and the cart total to the coupon API with an ApplyCouponObserver.
 * Removing resets the discount, payable amount and labels locally, with no network call.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.R;
import com.galrara.api_model.ApplyCouponModel;
import com.galrara.ui.shopping.MyCartActivity;

import app.helpers.UiStringHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplyCouponClickListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public ApplyCouponClickListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty promo input only shows a toast, whether the button reads apply or remove.
        if (!UiStringHelper.isEditTextEmpty(activity.promoCodeInput)) {
            // Label checks ignore case, so the APPLY set on removal still matches apply here. A
            // label matching neither word makes the tap do nothing.
            if (UiStringHelper.isTextEqualIgnoreCase(activity.applyText, "apply")) {
                ApplyCouponModel.ApplyCouponReq applyCouponReq = new ApplyCouponModel.ApplyCouponReq();
                applyCouponReq.setCouponCode(activity.promoCodeInput.getText().toString());
                applyCouponReq.setAmount(activity.totalAmount);
                StringBuilder startString = UiStringHelper.startString("applyCouponReq: ");
                startString.append(applyCouponReq);
                startString.toString();
                activity.apiService.applyCoupon(applyCouponReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApplyCouponObserver(activity));
                return;
            }
            if (UiStringHelper.isTextEqualIgnoreCase(activity.applyText, "REMOVE")) {
                activity.promoCodeInput.setText("");
                // On removal the payable amount falls back to the full total. For example, a total
                // of 500 shows the rs_symbol string followed by 500 in both the order and total
                // labels, with a discount of 0.
                activity.orderAmountText.setText(activity.getResources().getString(R.string.rs_symbol) + activity.totalAmount);
                activity.discountAmount = "0";
                activity.payableAmount = UiStringHelper.startString("").append(activity.totalAmount).toString();
                activity.promoCode = "";
                String str2 = MyCartActivity.TAG;
                activity.discountText.setText(activity.discountAmount);
                // Setting the label back to APPLY is what lets the next tap take the apply branch
                // again.
                activity.applyText.setText("APPLY");
                activity.totalText.setText(activity.getResources().getString(R.string.rs_symbol) + activity.payableAmount);
                return;
            }
            return;
        }
        activity.showToast("Add Promocode First");
    }
}
