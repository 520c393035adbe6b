/*
 * Opens ShoppingDetailActivity for the product at this row's position, passing the ProductData as
 * a Serializable extra under the key "data" and starting the activity from the adapter's context.
 */
package app.shopping.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrara.ui.shopping.ShoppingDetailActivity;

public class OpenDetailClickListener implements View.OnClickListener {
	public final ShoppingCartAdapter adapter;
	public final int position;

	public OpenDetailClickListener(ShoppingCartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		// The position is captured when the row is bound, so it indexes the adapter's product list
		// as it stood at that bind.
		bundle.putSerializable("data", adapter.products.get(position));
		Intent intent = new Intent(adapter.context, ShoppingDetailActivity.class);
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}
}
