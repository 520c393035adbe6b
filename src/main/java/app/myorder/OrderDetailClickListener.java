/*
 * Opens MyOrderDetailActivity for one order of an OrderAdapter, passing that order as the
 * serializable extra "viewDetail". The activity is started from the adapter's context, which the
 * adapter's onCreateViewHolder sets before any row and listener exist.
 */
package app.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrara.ui.myOrder.MyOrderDetailActivity;

public class OrderDetailClickListener implements View.OnClickListener {

    public final int position;
    public final OrderAdapter adapter;

    public OrderDetailClickListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("viewDetail", adapter.orders.get(position));
        Intent intent = new Intent(adapter.context, MyOrderDetailActivity.class);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
