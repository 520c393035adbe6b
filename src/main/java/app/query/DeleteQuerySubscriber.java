/*
 * Receives the result of a delete request started by MyQueryFragment.deleteQuery. Subscribing
 * registers the disposable with the fragment and shows loading. Completion hides loading, and
 * errors go to the fragment's error handler. A response that passes the fragment's check and
 * reports success shows a toast and reloads the list.
 */
package app.query;

import android.widget.Toast;

import com.galrara.api_model.BaseRes;

import app.helpers.UiStringHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class DeleteQuerySubscriber implements Observer {

    public final MyQueryFragment fragment;

    public DeleteQuerySubscriber(MyQueryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        fragment.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        Response<BaseRes> userDeleteQueryRes = (Response<BaseRes>) o;
        UiStringHelper.appendResponseBody(userDeleteQueryRes, UiStringHelper.startString("userDeleteQueryRes :"));
        if (MyQueryFragment.checkDeleteResponse(
                fragment,
                userDeleteQueryRes,
                (BaseRes) userDeleteQueryRes.body()
        )) {
            BaseRes res = (BaseRes) userDeleteQueryRes.body();
            if (res.isSuccess()) {
                Toast.makeText(fragment.context, "Chat Deleted.", Toast.LENGTH_SHORT).show();
                // The whole list is fetched again rather than the row being removed locally.
                fragment.loadMyQueries();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }
}
