/*
 * Opens the cart activity's birth time picker on tap, leaving all picker setup and result handling
 * to MyCartActivity.showBirthTimePicker.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class BirthTimePickerListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public BirthTimePickerListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyCartActivity.showBirthTimePicker(activity);
    }
}
