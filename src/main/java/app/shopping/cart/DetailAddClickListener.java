/*
 * Add button handler on the product detail screen. When the user is logged in it builds a CartReq
 * with the shown product's id as a string and passes it to the activity's addToCart; otherwise the
 * activity shows its login prompt.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.api_model.AddToCartModel.CartReq;
import com.galrara.ui.shopping.ShoppingDetailActivity;

public class DetailAddClickListener implements View.OnClickListener {
	public final ShoppingDetailActivity activity;

	public DetailAddClickListener(ShoppingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (ShoppingDetailActivity.getAppPrefsForCount(activity).isLoggedIn()) {
			CartReq cartReq = new CartReq();
			cartReq.setProduct_id(String.valueOf(activity.product.getProductId()));
			activity.addToCart(cartReq);
		} else {
			activity.showLoginPrompt();
		}
	}
}
