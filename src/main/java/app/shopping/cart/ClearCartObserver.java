/*
 * Receives the result of a cart request made from MyCartActivity, registering its subscription
 * with the activity and driving the activity's loading indicator.
 */
package app.shopping.cart;

import com.galrara.api_model.BaseRes;
import com.galrara.ui.shopping.MyCartActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class ClearCartObserver implements Observer<Response> {
    public final MyCartActivity activity;

    public ClearCartObserver(final MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the Disposable to the activity's collection lets the activity cancel this request
        // along with its other subscriptions.
        activity.disposables.add(d);
        activity.showLoading();
    }

    @Override
    public void onNext(Response clearCartRes) {
        String responseText = "ClearCartRes: " + clearCartRes;
        String bodyText = "ClearCartRes.body(): " + clearCartRes.body();
        // handleResponse judges the raw response together with its body cast to BaseRes; a valid
        // result closes the cart screen.
        boolean validResponse = activity.handleResponse(clearCartRes, (BaseRes) clearCartRes.body());
        if (validResponse) {
            activity.finish();
        } else if (clearCartRes.body() != null) {
            activity.showToast(((BaseRes) clearCartRes.body()).getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Under RxJava's contract onComplete does not follow onError, so hideLoading runs only on
        // normal completion.
        activity.handleError(e);
    }

    @Override
    public void onComplete() {
        activity.hideLoading();
    }
}
