/*
 * Handles the reply to the notify-me request that ObroDexFragment.onNotifyToggled subscribes on
 * the main thread. It keeps no state of its own: it reads and writes the fragment's public fields
 * (disposables, binding, adapters, pageNumber, isFilterApplied), so it needs a fragment whose view
 * binding already exists. When the reply passes the fragment's validity check and reports success,
 * it shows the server message and reruns either the search or the paged load. Which one it reruns
 * depends on the length of the current search text.
 */
package app.obrodex;

import android.view.View;

import com.galrara.api_model.NotifyMeModel;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Handles the notify-me reply for ObroDexFragment. On success it refreshes whichever view
 * is showing, search results or the paged list.
 */
public class NotifyMeObserver implements Observer {
    public final ObroDexFragment categoryFragment;

    public NotifyMeObserver(ObroDexFragment categoryFragment) {
        this.categoryFragment = categoryFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription goes into the fragment's shared disposables set, the same set every
        // request in the fragment uses, before the loader appears.
        categoryFragment.disposables.add(d);
        categoryFragment.showLoading();
    }

    @Override
    public void onNext(Object o) {
        // The stream emits plain Objects, so the Retrofit Response is cast here and its body is
        // handed to the validity check.
        Response<NotifyMeModel.NotifyMeRes> response = (Response<NotifyMeModel.NotifyMeRes>) o;
        UiStringHelper.appendResponseBody(response, new StringBuilder("notifyMeRes :"));
        if (ObroDexFragment.isValidNotifyResponse(categoryFragment, response, response.body())) {
            if(response.body().isSuccess()){
                categoryFragment.showToast(response.body().getMsg());
                // This uses the same three-character threshold as onStart. For example, "ab" (2)
                // takes the paged reload below, and "abc" (3) reruns the search with the current
                // text and filters.
                if (categoryFragment.binding.etSearch.getText().length() >= 3) {
                    ObroDexFragment.fetchAstrologers(categoryFragment);
                } else {
                    // Emptying the adapter list and resetting pageNumber to 1 makes
                    // loadAstrologers request page 1 into an empty list rather than adding to the
                    // old one.
                    if (categoryFragment.teldetraAdapter != null) {
                        categoryFragment.teldetraAdapter.astrologers.clear();
                    }
                    categoryFragment.pageNumber = 1;
                    categoryFragment.binding.tvNoData.setVisibility(View.GONE);
                    categoryFragment.binding.rvCategory.setVisibility(View.VISIBLE);
                    categoryFragment.loadAstrologers(categoryFragment.isFilterApplied);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        categoryFragment.handleError(e);
    }

    @Override
    public void onComplete() {
        // Rx calls onError or onComplete, never both, so the loader is hidden here only after a
        // stream that ends normally.
        categoryFragment.hideLoading();
    }
}
