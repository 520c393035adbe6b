/*
 * On tap, sets isHindi to true and calls updateOptionStyles so the styled option views follow the
 * flag; CartFlagOffAltListener clears it.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class CartFlagOnAltListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public CartFlagOnAltListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isHindi = true;
        MyCartActivity.updateOptionStyles(activity);
    }
}
