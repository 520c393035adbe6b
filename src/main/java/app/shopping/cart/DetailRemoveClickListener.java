/*
 * Minus button handler on the product detail screen, mirroring the add handler. A logged-in user's
 * tap sends a RemoveCartReq with the shown product's id through the activity's removeFromCart, and
 * otherwise the login prompt is shown.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.api_model.RemoveFromCartModel.RemoveCartReq;
import com.galrara.ui.shopping.ShoppingDetailActivity;

public class DetailRemoveClickListener implements View.OnClickListener {
	public final ShoppingDetailActivity activity;

	public DetailRemoveClickListener(ShoppingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Login state is read through getAppPrefs here, while the add handler uses
		// getAppPrefsForCount.
		if (ShoppingDetailActivity.getAppPrefs(activity).isLoggedIn()) {
			RemoveCartReq removeCartReq = new RemoveCartReq();
			removeCartReq.setProduct_id(String.valueOf(activity.product.getProductId()));
			activity.removeFromCart(removeCartReq);
		} else {
			activity.showLoginPrompt();
		}
	}
}
