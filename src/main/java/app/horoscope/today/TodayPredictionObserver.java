/*
 * Receives the prediction response for TodayPredictionFragment, registering its subscription with
 * the fragment and driving the fragment's loading indicator.
 */
package app.horoscope.today;

import com.galrara.api_model.TodayPredictionModel;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class TodayPredictionObserver implements Observer<Response<TodayPredictionModel.TodayPredictionRes>> {
    public final TodayPredictionFragment fragment;

    public TodayPredictionObserver(TodayPredictionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the Disposable to the fragment's disposables lets the fragment cancel the
        // request; the loader shows before any result arrives.
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<TodayPredictionModel.TodayPredictionRes> response) {
        String TodayPredictionRes = "TodayPredictionRes :" + response;
        String TodayPredictionRes_Body = "TodayPredictionRes.body() :" + response.body();
        // An empty body leaves the views unchanged, and onComplete still hides the loader.
        if (response.body() != null) {
            TodayPredictionFragment.populatePrediction(fragment, response.body());
        }
    }

    @Override
    public void onError(Throwable e) {
        // On error only handleError runs; RxJava does not then call onComplete, so hideLoading is
        // not reached from here.
        fragment.handleError(e);
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
