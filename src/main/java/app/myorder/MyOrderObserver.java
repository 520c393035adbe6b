/*
 * Receives the reply to the my-orders request and applies it to a MyOrderActivity. A successful
 * reply whose body carries data hands its order list to the activity's static showOrders. One
 * whose data is null hides the recycler view and shows the empty view, and a failed reply with a
 * body shows its message as a toast. Stream errors are only logged, while subscription and
 * completion do nothing.
 */
package app.myorder;

import android.util.Log;
import android.view.View;

import com.galrara.api_model.MyOrderModel;
import com.galrara.ui.myOrder.MyOrderActivity;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class MyOrderObserver implements Observer {

    public final MyOrderActivity activity;

    public MyOrderObserver(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The observer is raw, so each item arrives as Object and is cast to the order-list
        // response before use.
        Response<MyOrderModel.getMyOrderRes> catalogRes = (Response<MyOrderModel.getMyOrderRes>) o;

        // Response descriptions are built but not logged
        String responseText = "getMyOrderResResponse " + catalogRes;
        String responseBodyText = "getMyOrderResResponseBody: " + catalogRes.body();

        if (catalogRes.isSuccessful()) {
            if (catalogRes.body() != null) {
                if (catalogRes.body().getData() != null) {
                    MyOrderActivity.showOrders(activity, catalogRes.body().getData().getOrdersArrayList());
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (catalogRes.body() != null)
                activity.showToast(catalogRes.body().getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("MyOrder", UiStringHelper.startString("onError myOrder : ")
                .append(e.getLocalizedMessage()).toString());

    }

    @Override
    public void onComplete() {

    }
}
