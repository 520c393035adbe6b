/*
 * Sets the cart activity's isMarried flag to false on every click, then calls
 * MyCartActivity.updateOptionStyles with that activity.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class MarriedToggleListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public MarriedToggleListener(MyCartActivity myCartActivity) {
        this.activity = myCartActivity;
    }

    public void onClick(View view) {
        MyCartActivity myCartActivity = this.activity;
        myCartActivity.isMarried = false;
        MyCartActivity.updateOptionStyles(myCartActivity);
    }
}
