/*
 * Receives the call-now response for CallFormFragment. On subscribe the disposable goes into the
 * fragment's compositeDisposable and loading is shown, and it is hidden again in onComplete. An
 * accepted response is handed to processCallNowResponse.
 */
package app.astro.call;

import android.widget.Toast;

import com.galrara.api_model.CallNowModel;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class CallNowObserver implements Observer<Response<CallNowModel.CallNowRes>> {

    public final CallFormFragment fragment;

    public CallNowObserver(CallFormFragment fragment) {this.fragment = fragment;}

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.compositeDisposable.add(disposable);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<CallNowModel.CallNowRes> response) {
        UiStringHelper.startString("CallNowRes :").append(response.body()).append(" ").append(response.code()).toString();
        // A 403 status is caught before the fragment's response check and only shows a retry
        // toast, so processCallNowResponse is not called for it.
        if(response.code()== 403){
            Toast.makeText(fragment.context, "Please try after some time", Toast.LENGTH_SHORT).show();
        }else if (CallFormFragment.checkResponse(fragment, response, response.body())) {
            fragment.processCallNowResponse(response.body());
        }
    }

    @Override
    public void onError(Throwable e) {fragment.handleError(e);}

    @Override
    public void onComplete() {fragment.hideLoading();}

}
