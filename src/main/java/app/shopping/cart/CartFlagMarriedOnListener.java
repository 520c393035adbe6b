/*
 * On tap, sets the cart activity's isMarried flag to true, then calls updateOptionStyles so the
 * option views reflect the new flag.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class CartFlagMarriedOnListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public CartFlagMarriedOnListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isMarried = true;
        MyCartActivity.updateOptionStyles(activity);
    }
}
