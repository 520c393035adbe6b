/*
 * Receives the call-history detail response for CallDetailsFragment. On subscribe it adds the
 * disposable to the fragment's compositeDisposable and shows loading. The body is passed to
 * setData only when the fragment's response check accepts it, and loading is hidden on completion.
 */
package app.astro.call;

import app.helpers.UiStringHelper;

import com.galrara.api_model.CallHistoryDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class CallHistoryDetailObserver implements Observer<Response<CallHistoryDetailModel.CallHistoryDetailRes>> {

    public final CallDetailsFragment fragment;

    public CallHistoryDetailObserver(CallDetailsFragment fragment) {this.fragment = fragment;}

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.compositeDisposable.add(disposable);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<CallHistoryDetailModel.CallHistoryDetailRes> response) {
        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("callHistoryDetailRes :"));
        if (CallDetailsFragment.checkResponse(fragment, response, response.body())) {
            fragment.setData(response.body());
        }
    }

    @Override
    public void onError(Throwable e) {fragment.handleError(e);}

    @Override
    public void onComplete() {fragment.hideLoading();}

}
