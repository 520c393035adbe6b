/*
 * Handles the reply to a notify-me toggle. On success it shows the server message and refreshes
 * the list, either by running the search again or by reloading page 1 from scratch. Loading is
 * shown on subscribe. It is hidden on completion, and a failure goes to handleError.
 */
package app.skill.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.galrara.api_model.NotifyMeModel;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Handles the notify-me response for ObroDexFragment and refreshes the list so it shows the
 * new notify state.
 */
public class NotifyMeObserver implements Observer<Response<NotifyMeModel.NotifyMeRes>> {

    private final ObroDexFragment fragment;

    public NotifyMeObserver(ObroDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // The subscription joins the fragment's shared disposables, alongside its other requests.
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(@NonNull Response<NotifyMeModel.NotifyMeRes> response) {
        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("notifyMeRes :"));

        if (!ObroDexFragment.checkNotifyMeResponse(fragment, response, response.body()))
            return;

        NotifyMeModel.NotifyMeRes notifyMeRes = response.body();

        if (notifyMeRes.isSuccess()) {
            fragment.showToast(notifyMeRes.getMsg());

            // Refresh: search again or reload the first page
            if (fragment.binding.searchEdit.getText().length() >= 3) {
                fragment.searchAstrologers();
            } else {

                if (fragment.adapter != null) {
                    // The rows are cleared before page 1 is requested, so the reload does not mix
                    // with the old list.
                    fragment.adapter.astrologers.clear();
                }

                fragment.page = 1;

                fragment.binding.footerText.setVisibility(View.GONE);
                fragment.binding.itemList.setVisibility(View.VISIBLE);

                fragment.loadAstrologers(fragment.isFilter);
            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.handleError(e);
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
