/*
 * Does the same work as the login screen's prediction observer, but for SignUpFragment, which
 * subscribes it after a successful sign-up. Loading shows on subscribe and hides on completion,
 * and errors go to handleError. A response with both a body and a prediction sends MOON_SIGN to
 * NetcoreSDK's profile and sets LOGINTOSMARTECH2 true in prefs.
 */
package app.signup;

import com.galrara.api_model.TodayPredictionModel;

import app.core.AppContextProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;

import retrofit2.Response;

public class TodayPredictionSubscriber implements Observer<Response<TodayPredictionModel.TodayPredictionRes>> {

        public final SignUpFragment fragment;

        @Override
        public void onComplete() {
            this.fragment.hideLoading();
        }

        public TodayPredictionSubscriber(SignUpFragment signUpFragment) {
            this.fragment = signUpFragment;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.fragment.disposables.add(disposable);
            this.fragment.showLoading();
        }

        @Override
        public void onNext(Response<TodayPredictionModel.TodayPredictionRes> response) {
            StringBuilder sb = new StringBuilder();
            sb.append("TodayPredictionRes :");
            sb.append(response.body());
            sb.toString();
            if (response.body() != null && response.body().getPrediction() != null) {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("MOON_SIGN", response.body().getBirth_moon_sign());
                    NetcoreSDK.profile(AppContextProvider.getContext(), jSONObject);
                    // Set only after profile returns without throwing; if put or profile throws,
                    // the catch leaves the flag unchanged.
                    this.fragment.prefs.putBoolean("LOGINTOSMARTECH2", true);
                } catch (Exception unused) {
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            this.fragment.handleError(th);
        }
    }
