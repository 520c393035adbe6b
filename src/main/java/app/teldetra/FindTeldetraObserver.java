/*
 * Applies teldetra search results to ObroDexFragment's list. Subscribing adds the Disposable to
 * the fragment and shows loading, and completion hides it. Once handleResponse passes, the
 * adapter's astrologers are cleared first, so a failed or too-short search leaves the list empty.
 * Results are then submitted to the adapter and the list is shown, while a count of zero shows
 * tvNoData instead. searchInProgress is reset to false when handleResponse fails or on error.
 */
package app.teldetra;

import android.view.View;

import app.helpers.UiStringHelper;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.BaseRes;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * Handles the teldetra search response. Results are applied only when the fragment's response
 * check passes and the search box still holds at least 3 characters.
 */
public class FindTeldetraObserver implements Observer {

    public final ObroDexFragment fragment;

    public FindTeldetraObserver(ObroDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Object t) {
        // The response and then its body are passed to UiStringHelper under separate tags before
        // any check is made.
        UiStringHelper.buildResponseText("findTeldetraRes :", (Response) t);
        UiStringHelper.appendResponseBody((Response) t, UiStringHelper.startString("findTeldetraRes.body() :"));
        if (fragment.handleResponse((Response) t, (BaseRes) ((Response) t).body())) {
            // Clearing is skipped when the fragment has no adapter yet.
            if (fragment.adapter != null) {
                fragment.adapter.astrologers.clear();
            }
            AllAstroloerModel.AllTeldetraRes res = (AllAstroloerModel.AllTeldetraRes) ((Response) t).body();
            // Results only count while the search text still has at least 3 characters
            if (res.isSuccess() && fragment.binding.etSearch.getText().length() >= 3) {
                // A count above zero hides tvNoData and shows rvAstrologers. A count of zero does
                // the reverse.
                if (UiStringHelper.getTeldetraCount(res) > 0) {
                    fragment.adapter.astrologers.clear();
                    UiStringHelper.submitObroDex(res, fragment.adapter);
                    fragment.binding.tvNoData.setVisibility(View.GONE);
                    fragment.binding.rvAstrologers.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.tvNoData.setVisibility(View.VISIBLE);
                    fragment.binding.rvAstrologers.setVisibility(View.GONE);
                }
            }
        } else {
            // searchInProgress is reset only here and in onError. A response that passes
            // handleResponse leaves it unchanged.
            fragment.searchInProgress = false;
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.handleError(e);
        fragment.searchInProgress = false;
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }

}
