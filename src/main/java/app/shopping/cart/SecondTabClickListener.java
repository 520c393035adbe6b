/*
 * Checks the second payment option and unchecks the other two, so afterwards exactly one of the
 * three boxes is checked.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class SecondTabClickListener implements View.OnClickListener {
	public final MyCartActivity activity;

	public SecondTabClickListener(MyCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.paytmCheckBox.setChecked(false);
		activity.payuCheckBox.setChecked(true);
		activity.paypalCheckBox.setChecked(false);
	}
}
