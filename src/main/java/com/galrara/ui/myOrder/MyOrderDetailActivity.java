/*
 * Order-detail screen built entirely in onCreate from a serialized order passed in the
 * "viewDetail" extra. It fills header lines (id, formatted date, total), a two-line shipping
 * address, an amount breakdown, birth details and the item list. It then chooses between the
 * birth-details and shipping-address sections depending on whether the order carries a name.
 */
package com.galrara.ui.myOrder;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.myorder.OrderItemAdapter;

import app.utils.AppUtils;

import com.galrara.R;
import com.galrara.api_model.MyOrderModel;
import com.google.gson.Gson;

public class MyOrderDetailActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public OrderItemAdapter itemsAdapter;
    /**
     * This empty default is replaced in onCreate by the order taken from the intent.
     */
    public MyOrderModel.Orders order = new MyOrderModel.Orders();
    public View birthDetailsView, shippingAddressView;

    public AppCompatTextView
            birthDateView,
            nameView,
            birthPlaceView,
            birthTimeView,


    orderIdView,
            orderDateView,
            orderTotalView,
    addressLine1View,
            addressLine2View,
    orderAmountView,
            discountView,
    totalView;

    public TextView reportView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        recyclerView = findViewById(R.id.recyclerView);
        // The launching intent must carry extras holding a MyOrderModel.Orders under "viewDetail".
        // Otherwise the getters below are called on nothing and fail.
        order = (MyOrderModel.Orders) getIntent().getExtras().getSerializable("viewDetail");
        Log.e("MyOrderDetail", new StringBuilder("Orders : ").append(new Gson().toJson(order)).toString());

        birthDetailsView = findViewById(R.id.view_birthdetails);
        shippingAddressView = findViewById(R.id.view_shippingaddress);

        birthDateView = findViewById(R.id.tvbirthdate);
        nameView = findViewById(R.id.tvName);
        birthPlaceView = findViewById(R.id.tvbirthplace);
        birthTimeView = findViewById(R.id.tvbirthtime);
        reportView = findViewById(R.id.tvReport);

        orderIdView = findViewById(R.id.orderId);
        orderDateView = findViewById(R.id.orderDate);
        orderTotalView = findViewById(R.id.tvOrderTotal);
        addressLine1View = findViewById(R.id.tvAddressLine1);
        addressLine2View = findViewById(R.id.tvAddressLine2);

        orderAmountView = findViewById(R.id.tvOrderAmount);
        discountView = findViewById(R.id.tvDiscount);
        totalView = findViewById(R.id.tvTotal);

        // Reformats the order timestamp from the "yyyy-MM-dd HH:mm:ss" pattern to "dd MMM yyyy".
        // For example, "2020-03-05 14:30:00" becomes "05 Mar 2020".
        String strDate = AppUtils.formatDate(order.getOrderAt(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");

        // Each header value is prefixed with " : ". The total also inserts the rs_symbol string
        // resource before getAmount(), so an amount of 499 shows as " : " + symbol + "499".
        orderIdView.setText(new StringBuilder(" : ").append(order.getOrderId()).toString());
        orderDateView.setText(" : " + strDate);
        orderTotalView.setText(new StringBuilder(" : ").append(getResources().getString(R.string.rs_symbol)).append(order.getAmount()).toString());

        String address1String, address2String;

        address1String = order.getAddressLine1() + order.getAddressLine2() + order.getLandmark() + order.getCity();
        address2String = order.getState() + order.getPincode();

        addressLine1View.setText(address1String);
        addressLine2View.setText(address2String);

        // In the breakdown, the order amount is getTotalAmount() and the discount is
        // getDiscount(). The final total is getAmount(), the same value shown in the header total.
        orderAmountView.setText(getResources().getString(R.string.rs_symbol) + order.getTotalAmount());
        discountView.setText(getResources().getString(R.string.rs_symbol) + order.getDiscount());
        totalView.setText(getResources().getString(R.string.rs_symbol) + order.getAmount());

        birthDateView.setText(order.getBirthDate());
        nameView.setText(order.getName());
        birthPlaceView.setText(order.getBirthPlace());
        birthTimeView.setText(order.getBirthTime());

        //  show report
        if (order.getType() != null) {
            // The "report" match ignores case. When the type is null, neither branch runs and the
            // report view keeps the visibility set by the layout.
            if (order.getType().equalsIgnoreCase("report")) {
                reportView.setVisibility(View.VISIBLE);
            } else {
                reportView.setVisibility(View.GONE);
            }
        }


        // set up tool bar
        setupToolbar();
        setTitle("Order id:" + order.getOrderId());
        setBackNavigation(true);


        // Item rows come from the order's item list. The vertical layout manager is attached after
        // the adapter.
        itemsAdapter = new OrderItemAdapter(order.getOrder_itemsArrayList());
        recyclerView.setAdapter(itemsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(MyOrderDetailActivity.this, RecyclerView.VERTICAL, false));

        // A null or empty name hides the birth-details section and leaves the shipping address
        // shown. Any non-empty name does the reverse: it hides the shipping address and rewrites
        // the birth fields.
        if (order.getName() != null) {
            if (order.getName().equalsIgnoreCase("")) {
                birthDetailsView.setVisibility(View.GONE);
            } else {
                shippingAddressView.setVisibility(View.GONE);
                birthTimeView.setText(order.getBirthTime());
                birthPlaceView.setText(order.getBirthPlace());
                nameView.setText(order.getName());
                birthDateView.setText(order.getBirthDate());
            }
        } else {
            birthDetailsView.setVisibility(View.GONE);
        }
    }

}
