/*
 * Order-list screen. onCreate binds the list and empty-state views, sets up the toolbar, and then
 * subscribes a MyOrderObserver to the order request. The request runs on an IO thread and its
 * results are delivered on the main thread. The observer is given this activity. The static
 * showOrders also takes the activity and writes into its public view and adapter fields to display
 * a result.
 */
package com.galrara.ui.myOrder;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.myorder.MyOrderObserver;
import app.myorder.OrderAdapter;

import com.galrara.R;
import com.galrara.api_model.MyOrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity implements OrderAdapter.OrderAdapterListener {

    public RecyclerView
            recyclerView;

    public AppCompatTextView emptyView;
    public OrderAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        initializers();
        setObservables();
    }

    /**
     * Runs before setObservables, so the list and empty views are already looked up when the
     * request starts.
     */
    private void initializers() {
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.tvnodata);
        setupToolbar();
        setTitle("My Order");
        setBackNavigation(true);
    }

    private void setObservables() {
        apiService.getMyOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyOrderObserver(MyOrderActivity.this));

    }

    // Shows the loaded orders, or the empty view when there are none
    public static void showOrders(MyOrderActivity activity, ArrayList<MyOrderModel.Orders> myOrderModel) {
        // The list must be non-null. A list of size 0 shows only the empty view, while three
        // orders, for example, hide the empty view and show three rows.
        if (myOrderModel.size() > 0) {
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
            // Each call builds a fresh adapter and vertical layout manager, replacing whatever the
            // list showed before.
            activity.adapter = new OrderAdapter(myOrderModel, activity);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity
                    , RecyclerView.VERTICAL
                    , false));
        } else {
            activity.recyclerView.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }

}
