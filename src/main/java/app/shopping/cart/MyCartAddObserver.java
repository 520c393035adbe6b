/*
 * Handles an add-to-cart call made from MyCartActivity. A successful HTTP response whose BaseRes
 * body reports success refreshes the cart through fetchCartItems. A body that reports failure
 * shows the server's message in a toast, and every callback hides the activity's progress bar.
 */
package app.shopping.cart;

import android.view.View;
import android.widget.Toast;

import com.galrara.api_model.BaseRes;
import com.galrara.ui.shopping.MyCartActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class MyCartAddObserver implements Observer<Response> {
	public final MyCartActivity activity;

	public MyCartAddObserver(MyCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {
		// Hiding the bar at subscription means it is not visible while the call is in flight.
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onNext(Response myCart) {

		activity.progressBar.setVisibility(View.GONE);
		if (myCart.isSuccessful()) {
			String responseText = "Add to cart myCart" + myCart;
			String bodyText = "Add to cart Body myCart" + myCart.body();
			// The body is cast without a null check, so this branch needs every successful
			// response to carry a BaseRes body.
			if (((BaseRes) myCart.body()).isSuccess()) {
				activity.fetchCartItems();
			} else {
				Toast.makeText(activity, ((BaseRes) myCart.body()).getMsg(), Toast.LENGTH_SHORT).show();
			}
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
