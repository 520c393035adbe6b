/*
 * Handles a shopping row's minus button by sending a RemoveCartReq with the row's product id
 * through the hosting ShoppingFragment, which reloads the product list when the call succeeds.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.api_model.RemoveFromCartModel.RemoveCartReq;
import com.galrara.api_model.ShoppingScreenModel.ProductData;

public class RemoveFromCartClickListener implements View.OnClickListener {
	public final ShoppingCartAdapter adapter;
	public final int position;

	public RemoveFromCartClickListener(ShoppingCartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ShoppingCartAdapter.CartActionListener listener = adapter.listener;
		// With no listener attached the tap does nothing; unlike the add button, no login check is
		// made before removing.
		if (listener != null) {
			ProductData product = adapter.products.get(position);
			ShoppingFragment fragment = (ShoppingFragment) listener;
			RemoveCartReq removeCartReq = new RemoveCartReq();
			removeCartReq.setProduct_id(String.valueOf(product.getProductId()));
			fragment.removeFromCart(removeCartReq);
		}
	}
}
