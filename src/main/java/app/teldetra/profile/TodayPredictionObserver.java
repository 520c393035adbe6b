/*
 * Receives the today's-prediction response that ProfileFragment.onProfileUpdated requests and
 * copies the birth moon sign into the Netcore user profile. Subscribing registers the disposable
 * with the fragment and shows its loading state. Completion hides that state, and errors go to the
 * fragment's handleError.
 */
package app.teldetra.profile;

import app.core.AppContextProvider;
import com.galrara.api_model.TodayPredictionModel;

import in.netcore.smartechfcm.NetcoreSDK;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import retrofit2.Response;

public class TodayPredictionObserver implements Observer<Response<TodayPredictionModel.TodayPredictionRes>> {
    public final ProfileFragment profile;

    public TodayPredictionObserver(ProfileFragment fragment) {
        this.profile = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        profile.disposables.add(d);
        profile.showLoading();
    }

    @Override
    public void onNext(Response<TodayPredictionModel.TodayPredictionRes> response) {
        String responseInfo = "TodayPredictionRes :" + response.body();
        // Only a body with a non-null prediction is used, and any exception from the JSON or SDK
        // calls is dropped, so such failures pass silently.
        if (response.body() != null && response.body().getPrediction() != null) {
            JSONObject profileObj = new JSONObject();
            try {
                profileObj.put("MOON_SIGN", response.body().getBirth_moon_sign());
                NetcoreSDK.profile(AppContextProvider.getContext(),profileObj);

            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        profile.handleError(e);
    }

    @Override
    public void onComplete() {
        profile.hideLoading();
    }
}
