/*
 * Observes the notify-me request for ObroDexFragment. onSubscribe records the Disposable and shows
 * loading, onComplete hides it, and errors go to fragment.handleError. A response accepted by
 * handleResponse whose body reports success shows the server message. The list is then refreshed
 * either by a search or by a full reload from the first page.
 */
package app.teldetra;

import android.view.View;

import com.galrara.api_model.BaseRes;
import com.galrara.api_model.NotifyMeModel;

import app.helpers.UiStringHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * Handles the notify-me response. On success it shows the server message and refreshes the
 * teldetra list.
 */
public class NotifyMeObserver implements Observer<Response> {

    public final ObroDexFragment fragment;


    public NotifyMeObserver(ObroDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adds the subscription to the fragment's disposables so it is held with the fragment's
        // other subscriptions.
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response notifyMeRes) {

        String tag = fragment.tabType;
        UiStringHelper.buildResponseText("notifyMeRes :", notifyMeRes);
        String bodyTag = fragment.tabType;
        UiStringHelper.appendResponseBody(notifyMeRes, UiStringHelper.startString("notifyMeRes.body() :"));
        // The body is cast to BaseRes and then to NotifyMeModel.NotifyMeRes, so any other body
        // type throws ClassCastException.
        if (fragment.handleResponse(notifyMeRes, ((BaseRes) notifyMeRes.body()))) {
            if (((NotifyMeModel.NotifyMeRes) notifyMeRes.body()).isSuccess()) {

                fragment.showToast(((NotifyMeModel.NotifyMeRes) notifyMeRes.body()).getMsg());

                // At three or more characters the current search is run again: "ab" gives a full
                // reload, "abc" a search.
                if (fragment.binding.searchInput.getText().length() >= 3) {
                    ObroDexFragment.searchAstrologers(fragment);
                } else {
                    // The old rows are cleared before reloading so the first page is not appended
                    // to stale entries.
                    if (fragment.adapter != null)
                        fragment.adapter.astrologers.clear();

                    fragment.binding.emptyStateView.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    // Paging restarts at 1, and the fragment's current filterEnabled flag is kept
                    // for the reload.
                    fragment.pageNumber = 1;
                    fragment.loadAstrologers(fragment.filterEnabled);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.handleError(e);
    }

    @Override
    public void onComplete() {
        // Within this class hideLoading is called only here, on normal completion.
        fragment.hideLoading();
    }
}
