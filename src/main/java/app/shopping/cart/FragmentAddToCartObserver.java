/*
 * Handles the result of the add-to-cart request started from a shopping row. It hides the
 * fragment's progress layout in each callback. A status of 203, or a body that reports failure, is
 * shown to the user as a toast. A body that reports success opens the cart screen.
 */
package app.shopping.cart;

import android.view.View;
import android.widget.Toast;

import com.galrara.api_model.BaseRes;
import com.galrara.ui.shopping.MyCartActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class FragmentAddToCartObserver implements Observer<Response> {
	public final ShoppingFragment fragment;

	public FragmentAddToCartObserver(ShoppingFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The subscription is not stored anywhere, so this request is not tied to the fragment's
	 * lifecycle.
	 */
	@Override
	public void onSubscribe(Disposable d) {
	}

	@Override
	public void onNext(Response myCart) {

		// Hidden first so that the layout shown by AddToCartClickListener2 goes away, whatever the
		// response holds.
		fragment.binding.layout.setVisibility(View.GONE);
		// Retrofit counts 203 as successful, so it is tested first.
		if (myCart.code() == 203) {
			Toast.makeText(fragment.getActivity(), "This Item Can't Be Added As Cart Already Have Different Type Of Item", Toast.LENGTH_SHORT).show();
		} else if (myCart.isSuccessful()) {
			String responseText = "Add to cart" + myCart;
			String bodyText = "Add to cart Body" + myCart.body();

			// Only a 2xx response other than 203 reaches this check; a non-2xx response ends with
			// the layout hidden and no message.
			if (((BaseRes) myCart.body()).isSuccess()) {

				fragment.navigateTo(MyCartActivity.class, null, false);
			} else {
				Toast.makeText(fragment.getActivity(), ((BaseRes) myCart.body()).getMsg(), Toast.LENGTH_SHORT).show();
			}

		}
	}

	@Override
	public void onError(Throwable e) {

		// The error is not shown to the user; only the progress layout is hidden.
		fragment.binding.layout.setVisibility(View.GONE);
	}

	@Override
	public void onComplete() {
		fragment.binding.layout.setVisibility(View.GONE);
	}
}
