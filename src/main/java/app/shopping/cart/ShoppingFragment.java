/*
 * Shows the shopping product list and drives the cart calls made from it. Products are fetched
 * from apiService when the view is created and again on every resume. Each successful fetch builds
 * a new ShoppingCartAdapter with this fragment as its listener, and sets ShoppingActivity's shared
 * cart badge from the number of products with a positive quantity. Row listeners call
 * removeFromCart, which reloads the list after success, and they show LoginPromptDialog with this
 * fragment as its listener. binding.layout serves as the progress indicator throughout.
 */
package app.shopping.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.RemoveFromCartModel.RemoveCartReq;
import com.galrara.api_model.ShoppingScreenModel.ProductData;
import com.galrara.api_model.ShoppingScreenModel.ProductRes;
import com.galrara.ui.login.Login;
import com.galrara.ui.shopping.ShoppingActivity;

import app.teldetra.dialog.LoginPromptDialog;
import app.databinding2.ProgressRecyclerBinding;
import app.ui.base.BaseFragment;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class ShoppingFragment extends BaseFragment
		implements ShoppingCartAdapter.CartActionListener, LoginPromptDialog.LoginPromptListener {

	/**
	 * Created in onCreateView; loadProducts and removeFromCart require it to be set, and the row
	 * listeners toggle binding.layout through this field.
	 */
	public ProgressRecyclerBinding binding;
	public ShoppingCartAdapter adapter;

	public ShoppingFragment() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (ProgressRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(inflater.getContext()), R.layout.fragment_shopping, container, false);
		binding.layout.setVisibility(View.GONE);
		// A load starts here before the view is returned, and onResume starts another, so a first
		// display issues two product requests.
		loadProducts();
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		loadProducts();
	}

	public final void loadProducts() {
		// Shown before subscribing, but onSubscribe hides it again at once, so it is not visible
		// while the request runs.
		binding.layout.setVisibility(View.VISIBLE);
		apiService.getProductList()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response>() {
					@Override
					public void onSubscribe(Disposable d) {
						binding.layout.setVisibility(View.GONE);
					}

					@Override
					public void onNext(Response productRes) {
						String responseText = "productResResponse " + productRes;
						String bodyText = "productResResponseBody: " + productRes.body();
						// The inherited validateResponse checks the response and its BaseRes body;
						// only when it passes is the body cast to ProductRes.
						if (validateResponse(productRes, (BaseRes) productRes.body())) {
							ShoppingFragment.this.setAdapter(((ProductRes) productRes.body()).getShoppingScreenData());
						}
					}

					@Override
					public void onError(Throwable e) {
						binding.layout.setVisibility(View.GONE);
						handleError(e);
					}

					@Override
					public void onComplete() {
						binding.layout.setVisibility(View.GONE);
						// Runs only on normal completion; on the error path handleError is called
						// instead.
						hideLoading();
					}
				});
	}

	private void setAdapter(final ArrayList<ProductData> bookingDataList) {
		// Each load builds a new adapter rather than updating the previous one.
		adapter = new ShoppingCartAdapter(bookingDataList);
		// Setting the listener is what enables the add and minus taps, which do nothing while it
		// is null.
		adapter.listener = this;
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// number of products already in the cart
		int count = 0;
		// Counts products with a positive quantity, not total units: quantities 2, 0 and 1 give a
		// badge of 2.
		for (ProductData item : bookingDataList) {
			if (item.getQty() > 0) {
				count++;
			}
		}
		// AddToCartClickListener2 also reads the badge's visibility to decide whether to remove
		// before adding, so the badge has to match the loaded list.
		if (count > 0) {
			ShoppingActivity.cartCountView.setText("" + count);
			ShoppingActivity.cartCountView.setVisibility(View.VISIBLE);
		} else {
			ShoppingActivity.cartCountView.setVisibility(View.GONE);
		}
	}

	public final void removeFromCart(RemoveCartReq removeCartReq) {
		binding.layout.setVisibility(View.VISIBLE);
		apiService.removeFromCart(removeCartReq)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response>() {
					@Override
					public void onSubscribe(Disposable d) {
						binding.layout.setVisibility(View.GONE);
					}

					@Override
					public void onNext(Response myCart) {

						binding.layout.setVisibility(View.GONE);
						// Any successful HTTP status reloads the products, which also refreshes
						// the badge; the body is not examined.
						if (myCart.isSuccessful()) {
							String responseText = "Remove to cart" + myCart;
							String bodyText = "Remove to cart Body" + myCart.body();
							loadProducts();
						}
					}

					@Override
					public void onError(Throwable e) {

						// The error is not shown to the user; only the progress layout is hidden.
						binding.layout.setVisibility(View.GONE);
					}

					@Override
					public void onComplete() {
						binding.layout.setVisibility(View.GONE);
					}
				});
	}

	@Override
	public void onGoToLogin() {
		// Preferences are cleared before opening Login, and the host activity is then finished so
		// the shopping screen does not remain behind the login screen.
		prefs.clear();
		navigateTo(Login.class, null, true);
		this.getActivity().finish();
	}

	/**
	 * This prompt option takes no action here.
	 */
	@Override
	public void onHowItWorks() {

	}

	@Override
	public void onCustomerSupport() {

	}
}
