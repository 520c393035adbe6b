/*
 * When clicked, puts the product at the stored position of a ShoppingCartAdapter into the "data"
 * extra and starts ShoppingDetailActivity from the adapter's context.
 */
package app.shopping.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrara.ui.shopping.ShoppingDetailActivity;

public class OpenDetailListener2 implements View.OnClickListener {
    public final ShoppingCartAdapter adapter;
    public final int position;

    public OpenDetailListener2(ShoppingCartAdapter shoppingCartAdapter, int i) {
        this.adapter = shoppingCartAdapter;
        // The position is captured once, so a list change before the click makes it refer to
        // another product or fall out of range.
        this.position = i;
    }

    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", this.adapter.products.get(this.position));
        Intent intent = new Intent(this.adapter.context, ShoppingDetailActivity.class);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
