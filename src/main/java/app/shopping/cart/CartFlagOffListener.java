/*
 * On tap, sets isMale to false on the cart activity and restyles the options with
 * updateOptionStyles; CartFlagOnListener sets the same flag to true.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class CartFlagOffListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public CartFlagOffListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isMale = false;
        MyCartActivity.updateOptionStyles(activity);
    }
}
