/*
 * Dialog button handler that only dismisses the dialog; it does nothing else to the cart screen
 * passed in.
 */
package app.shopping.cart;

import android.content.DialogInterface;

import com.galrara.ui.shopping.MyCartActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
	public DialogDismissListener(MyCartActivity myCartActivity) {

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
