/*
 * On tap, sets the cart activity's isHindi flag to false and restyles the options through
 * updateOptionStyles; CartFlagOnAltListener sets it back to true.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class CartFlagOffAltListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public CartFlagOffAltListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isHindi = false;
        MyCartActivity.updateOptionStyles(activity);
    }
}
