/*
 * Shows the user's orders in a list. onCreateView inflates the layout, then requests the orders on
 * an IO thread and delivers the results on the main thread to MyOrderObserver, which calls
 * showOrders. showOrders displays the list with a new OrderAdapter, or shows the header text when
 * there are no orders.
 */
package app.shopping.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.BaseSearchHeaderBinding;
import app.myorder.OrderAdapter;
import app.ui.base.BaseFragment;

import com.galrara.R;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyOrderFragment extends BaseFragment implements View.OnClickListener ,OrderAdapter.OrderAdapterListener{

    public BaseSearchHeaderBinding binding;
    public OrderAdapter adapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is set before the request starts, because the observer's callbacks use
        // fragment.binding.
        binding = (BaseSearchHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(inflater.getContext()), R.layout.fragment_my_order, container, false);
        try {
            apiService.getMyOrders().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyOrderObserver(this));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return binding.getRoot();
    }

    public static void showOrders(MyOrderFragment fragment , ArrayList getMyOrderResResponse) {
        // The list must not be null, since size() is called on it. Each call builds a new
        // OrderAdapter and replaces any previous one.
        if (getMyOrderResResponse.size() > 0) {
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.headerText.setVisibility(View.GONE);
            fragment.adapter = new OrderAdapter(getMyOrderResResponse, fragment);
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            // The layout manager is created from getActivity(), so the fragment must still be
            // attached when results arrive.
            fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        } else {
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.headerText.setVisibility(View.VISIBLE);
        }
    }
}
