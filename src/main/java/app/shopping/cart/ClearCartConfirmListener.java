/*
 * Positive-button handler for a confirmation dialog on the cart screen: it closes the dialog and
 * then passes control to MyCartActivity.fetchSavedDetails for this activity.
 */
package app.shopping.cart;

import android.content.DialogInterface;

import com.galrara.ui.shopping.MyCartActivity;

public class ClearCartConfirmListener implements DialogInterface.OnClickListener {
	public final MyCartActivity activity;

	public ClearCartConfirmListener(MyCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		MyCartActivity.fetchSavedDetails(activity);
	}
}
