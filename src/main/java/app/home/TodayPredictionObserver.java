/*
 * Rx observer for today's prediction request on the Home screen. On subscribe it adds the
 * subscription to Home's disposables and shows loading. A response that carries a prediction
 * pushes its birth moon sign to the Netcore profile and sets a session flag. Errors go to
 * handleError, and completion hides loading.
 */
package app.home;

import com.galrara.api_model.TodayPredictionModel;
import com.galrara.ui.home.Home;

import in.netcore.smartechfcm.NetcoreSDK;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import retrofit2.Response;

public class TodayPredictionObserver implements Observer<Response<TodayPredictionModel.TodayPredictionRes>> {
    public final Home home;

    public TodayPredictionObserver(Home home) {
        this.home = home;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        home.disposables.add(disposable);
        home.showLoading();
    }

    @Override
    public void onNext(Response<TodayPredictionModel.TodayPredictionRes> response) {
        new StringBuilder("TodayPredictionRes :").append(response.body()).toString();

        // The body and its prediction must both be non-null before anything is sent.
        if (response.body() != null && response.body().getPrediction() != null) {
            JSONObject json = new JSONObject();

            try {
                json.put("MOON_SIGN", response.body().getBirth_moon_sign());
                NetcoreSDK.profile(home.getApplicationContext(), json);
                // The flag is set only after the profile call returns without throwing.
                Home.getSession(home).putBoolean("LOGINTOSMARTECH2", true);
            } catch (Exception e1) {
                // Profile update failures are ignored
            }

        }

    }

    @Override
    public void onError(Throwable e) {
        home.handleError(e);
    }

    @Override
    public void onComplete() {
        home.hideLoading();
    }
}
