/*
 * Checks the first of the three payment check boxes and unchecks the other two, keeping the three
 * boxes behaving like a radio group.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class FirstTabClickListener implements View.OnClickListener {
	public final MyCartActivity activity;

	public FirstTabClickListener(MyCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.paytmCheckBox.setChecked(true);
		activity.payuCheckBox.setChecked(false);
		activity.paypalCheckBox.setChecked(false);
	}
}
