/*
 * Handles a tap on a shopping row's add button. It looks up the row's product in the adapter and
 * treats the adapter's listener as the hosting ShoppingFragment. A logged-in user's tap sends an
 * add-to-cart request on an IO thread, with the result delivered to FragmentAddToCartObserver on
 * the main thread. Anyone else gets a login prompt that cannot be cancelled.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.api_model.AddToCartModel.CartReq;
import com.galrara.api_model.RemoveFromCartModel.RemoveCartReq;
import com.galrara.api_model.ShoppingScreenModel.ProductData;
import com.galrara.ui.shopping.ShoppingActivity;

import app.teldetra.dialog.LoginPromptDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddToCartClickListener2 implements View.OnClickListener {
	public final ShoppingCartAdapter adapter;
	public final int position;

	public AddToCartClickListener2(ShoppingCartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ShoppingCartAdapter.CartActionListener listener = adapter.listener;
		if (listener != null) {
			ProductData product = adapter.products.get(position);
			// The cast requires the adapter's CartActionListener to be a ShoppingFragment, which
			// is what ShoppingFragment.setAdapter assigns; any other implementation throws
			// ClassCastException here.
			ShoppingFragment fragment1 = (ShoppingFragment) listener;
			if (fragment1.prefs.isLoggedIn()) {
				// A visible cart badge means at least one listed product has a positive quantity,
				// so a remove request for this product is sent first; the remove and the add are
				// independent requests and are not chained.
				if (ShoppingActivity.cartCountView.getVisibility() == View.VISIBLE) {
					RemoveCartReq removeCartReq = new RemoveCartReq();
					removeCartReq.setProduct_id(String.valueOf(product.getProductId()));
					fragment1.removeFromCart(removeCartReq);
				}

				CartReq cartReq = new CartReq();
				cartReq.setProduct_id(String.valueOf(product.getProductId()));
				String cartReqText = "cartReq: " + cartReq;
				// Shows the fragment's progress layout; FragmentAddToCartObserver hides it again
				// in each of its result callbacks.
				fragment1.binding.layout.setVisibility(View.VISIBLE);
				fragment1.apiService.addToCart(cartReq)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new FragmentAddToCartObserver(fragment1));
			} else {
				LoginPromptDialog loginPromptDialog = LoginPromptDialog.newInstance();
				// Routing the dialog's callbacks to the fragment lets its onGoToLogin clear the
				// preferences and open the login screen.
				loginPromptDialog.listener = fragment1;
				loginPromptDialog.show(fragment1.getActivity().getSupportFragmentManager(), "login");
				loginPromptDialog.setCancelable(false);
			}
		}
	}
}
