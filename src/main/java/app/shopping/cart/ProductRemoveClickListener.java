/*
 * Removes a cart row's product on tap by handing it to removeFromCart on the adapter's host, which
 * must be a MyCartActivity.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.api_model.MyCartModel;
import com.galrara.ui.shopping.MyCartActivity;

public class ProductRemoveClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final int position;

    public ProductRemoveClickListener(CartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CartAdapter adapter = this.adapter;
        if (adapter.host != null) {
            // If items has changed since this listener was built, get returns whatever product now
            // sits at position, or throws when position is past the end.
            MyCartModel.Products products = adapter.items.get(position);
            ((MyCartActivity) adapter.host).removeFromCart(products);
        }
    }
}
