/*
 * Makes Paypal the payment choice on tap by checking its box and unchecking Paytm and PayU, so
 * checkout falls through to its Paypal branch.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class CartPaymentOptionListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public CartPaymentOptionListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.paytmCheckBox.setChecked(false);
        activity.payuCheckBox.setChecked(false);
        activity.paypalCheckBox.setChecked(true);
    }
}
