/*
 * Handles a tap on a cart row's add button. It sends that row's product id to the add-to-cart API
 * and hands the response to a MyCartAddObserver bound to the hosting cart activity.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.api_model.AddToCartModel;
import com.galrara.api_model.MyCartModel;
import com.galrara.ui.shopping.MyCartActivity;

import app.helpers.UiStringHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddToCartClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final int position;

    public AddToCartClickListener(CartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CartAdapter adapter = this.adapter;
        // With no host attached the tap does nothing. The host is cast to MyCartActivity, so any
        // other host type throws ClassCastException.
        if (adapter.host != null) {
            // position is fixed when the listener is built, so it must still match the same row in
            // items at tap time.
            MyCartModel.Products products = adapter.items.get(position);
            MyCartActivity activity = (MyCartActivity) adapter.host;
            AddToCartModel.CartReq cartReq = new AddToCartModel.CartReq();
            cartReq.setProduct_id(String.valueOf(products.getProductId()));
            StringBuilder startString = UiStringHelper.startString("cartReq: ");
            startString.append(cartReq);
            startString.toString();
            // 0 is View.VISIBLE, so the progress bar is shown before the request starts.
            activity.progressBar.setVisibility(0);
            // The call runs on an IO thread, and the observer receives the result on the main
            // thread, where it may touch views.
            activity.apiService.addToCart(cartReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyCartAddObserver(activity));
        }
    }
}
