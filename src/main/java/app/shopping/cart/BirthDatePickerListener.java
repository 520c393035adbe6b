/*
 * Opens the cart activity's birth date picker on tap, leaving all picker setup and result handling
 * to MyCartActivity.showBirthDatePicker.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class BirthDatePickerListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public BirthDatePickerListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyCartActivity.showBirthDatePicker(activity);
    }
}
