/*
 * Handles the rating request's result for CallHistoryFragment. On subscribe it registers the
 * disposable and shows loading. A successful response closes the fragment's current rating dialog,
 * resets the shared rating and comment and reloads the list. Errors go to handleError, and loading
 * is hidden on completion.
 */
package app.astro.call;

import android.widget.Toast;

import com.galrara.api_model.RattingToTeldetraModel;

import app.ui.base.BaseFragment;
import app.helpers.UiStringHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class RateResponseObserver implements Observer<Response<RattingToTeldetraModel.RattingToTeldetraRes>> {

    public final CallHistoryFragment fragment;

    public RateResponseObserver(CallHistoryFragment callHistoryFragment) {
        this.fragment=callHistoryFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        BaseFragment baseFragment = fragment;
        baseFragment.compositeDisposable.add(d);
        baseFragment.showLoading();
    }

    @Override
    public void onNext(Response<RattingToTeldetraModel.RattingToTeldetraRes> response) {
        UiStringHelper.buildResponseText("rattingToTeldetraRes :", response);
        if (!CallHistoryFragment.checkRatingResponse(fragment, response, response.body())) {
            return;
        }

        RattingToTeldetraModel.RattingToTeldetraRes res = response.body();
        if (res.isSuccess()) {
            Toast.makeText(fragment.context, "Rate submited...", Toast.LENGTH_SHORT).show();
            // These steps clear the shared rating state and reload the list, so the rated row then
            // shows its stars instead of the feedback prompt.
            fragment.ratingDialog.dismiss();
            fragment.rating = 0;
            fragment.commentInput.setText("");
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
