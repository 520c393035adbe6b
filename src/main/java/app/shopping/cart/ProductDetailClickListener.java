/*
 * Handles a tap on a cart row by passing that row's product to the host activity's removeFromCart.
 * The tap does nothing when the adapter has no host.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.api_model.MyCartModel;
import com.galrara.ui.shopping.MyCartActivity;

public class ProductDetailClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final int position;

    public ProductDetailClickListener(CartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CartAdapter adapter = this.adapter;
        // position is captured when the listener is built, so it must still index the same product
        // in items when tapped.
        if (adapter.host != null) {
            MyCartModel.Products products = adapter.items.get(position);
            ((MyCartActivity) adapter.host).removeFromCart(products);
        }
    }
}
