/*
 * Handles a remove-from-cart call made from MyCartActivity and reloads the cart with
 * fetchCartItems after any successful HTTP response, without reading the body's own success flag.
 * Errors and unsuccessful responses only hide the progress bar.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class MyCartRemoveObserver implements Observer<Response> {
	public final MyCartActivity activity;

	public MyCartRemoveObserver(MyCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {
		// Hiding the bar at subscription means it stays hidden during the request.
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onNext(Response myCart) {

		activity.progressBar.setVisibility(View.GONE);
		if (myCart.isSuccessful()) {
			String responseText = "Remove to cart myCart" + myCart;
			String bodyText = "Remove to cart Body myCart" + myCart.body();
			activity.fetchCartItems();
		}
	}

	@Override
	public void onError(Throwable e) {

		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onComplete() {
		activity.progressBar.setVisibility(View.GONE);
	}
}
