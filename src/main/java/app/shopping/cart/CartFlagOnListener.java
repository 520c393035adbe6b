/*
 * On tap, sets isMale to true and refreshes the option styles with updateOptionStyles;
 * CartFlagOffListener clears the same flag.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class CartFlagOnListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public CartFlagOnListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isMale = true;
        MyCartActivity.updateOptionStyles(activity);
    }
}
