/*
 * Handles the delete request's result for CallHistoryFragment. The subscription is added to the
 * fragment's compositeDisposable and loading is shown. A response that passes the base check and
 * reports success shows a toast and reloads the whole list. Errors go to the fragment's
 * handleError, and loading is hidden on completion.
 */
package app.astro.call;

import android.widget.Toast;

import com.galrara.api_model.BaseRes;

import app.ui.base.BaseFragment;
import app.helpers.UiStringHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class DeleteResponseObserver implements Observer<Response<BaseRes>> {
    public final CallHistoryFragment fragment;

    public DeleteResponseObserver(CallHistoryFragment callHistoryFragment) {
        fragment=callHistoryFragment;

    }

    @Override
    public void onSubscribe(Disposable d) {
        BaseFragment baseFragment = fragment;
        baseFragment.compositeDisposable.add(d);
        baseFragment.showLoading();
    }

    @Override
    public void onNext(Response<BaseRes> response) {
        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("userDeleteCallRes :"));
        if (!CallHistoryFragment.checkDeleteResponse(fragment, response, response.body())) {
            return;
        }
        BaseRes res = response.body();
        if (res.isSuccess()) {
            Toast.makeText(fragment.context, "Call Record Deleted.", Toast.LENGTH_SHORT).show();
            // The list is fetched again rather than the row being removed locally, so the
            // displayed list matches the server after the delete.
            fragment.loadCallHistory();
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.handleError(e);
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
