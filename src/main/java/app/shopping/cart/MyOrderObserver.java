/*
 * Receives the my-orders response for MyOrderFragment. A successful response whose body has data
 * passes the order list to MyOrderFragment.showOrders. If the data is null, the empty state is
 * shown directly. An unsuccessful response has its error body decoded with Gson so its message can
 * be shown as a toast.
 */
package app.shopping.cart;

import android.util.Log;
import android.view.View;

import app.helpers.UiStringHelper;

import com.galrara.api_model.MyOrderModel;
import com.google.gson.Gson;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyOrderObserver implements Observer {
    public final MyOrderFragment fragment;

    public MyOrderObserver(MyOrderFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }


    @Override
    public void onNext(Object o) {
        Response getMyOrderResResponse = (Response) o;
        String storeOrderResResponseCode = "getMyOrderResResponse " + getMyOrderResResponse;
        String storeOrderResResponseBodyCode = "getMyOrderResResponseBody: " + getMyOrderResResponse.body();
        if (getMyOrderResResponse.isSuccessful()) {
            if (getMyOrderResResponse.body() != null) {
                if (((MyOrderModel.getMyOrderRes) getMyOrderResResponse.body()).getData() != null) {
                    // getOrdersArrayList() must not be null, since showOrders calls size() on it.
                    // An empty list gives the same empty state as null data.
                    MyOrderFragment.showOrders(fragment ,((MyOrderModel.getMyOrderRes) getMyOrderResResponse.body()).getData().getOrdersArrayList());
                } else {
                    // This shows the same views as the empty branch of showOrders, but without
                    // creating an adapter.
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.headerText.setVisibility(View.VISIBLE);
                }

            }
        } else {
            // Retrofit keeps a non-2xx body in errorBody(); the server message is shown only when
            // one was parsed. A successful response with no body changes nothing.
            try {
                MyOrderModel.getMyOrderRes errorRes = new Gson().fromJson(getMyOrderResResponse.errorBody().string(), MyOrderModel.getMyOrderRes.class);
                if (errorRes != null) {
                    fragment.showToast(errorRes.getMsg());
                }
            } catch (Exception e) {
                Log.e("MyOrder", "error body: " + e);
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        // Network and conversion failures are only logged, and the fragment keeps whatever it
        // showed before.
        Log.e("MyOrder", UiStringHelper.startString("onError myOrder : ").append(e.getLocalizedMessage()).toString());

    }

    @Override
    public void onComplete() {

    }
}
