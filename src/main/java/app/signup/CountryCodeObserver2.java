/*
 * Receives the country-code list for the sign-up screen. Subscribing adds the disposable to the
 * fragment's disposables and shows its loading indicator. Completion hides the indicator, and an
 * error goes to the fragment's handleError. Each response is logged, then checked by
 * SignUpFragment.isSignUpSuccess, and on success it is stored in the fragment's countryCodes
 * field.
 */
package app.signup;

import com.galrara.api_model.BaseRes;
import com.galrara.api_model.CountryCodeModel;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class CountryCodeObserver2 implements Observer<Response<CountryCodeModel.CountryCodeRes>> {

        public final SignUpFragment fragment;

        @Override
        public void onComplete() {
            this.fragment.hideLoading();
        }

        public CountryCodeObserver2(SignUpFragment signUpFragment) {
            this.fragment = signUpFragment;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.fragment.disposables.add(disposable);
            this.fragment.showLoading();
        }

        @Override
        public void onNext(Response<CountryCodeModel.CountryCodeRes> response) {
            UiStringHelper.appendResponseBody(response, UiStringHelper.appendResponse("countryCodeRes :", response));
            Object result = response.body();
            // The body is cast to BaseRes for the shared success check. countryCodes changes only
            // when that check and the body's own isSuccess both pass, so a failed response keeps
            // the previous list.
            if (SignUpFragment.isSignUpSuccess(this.fragment, response, (BaseRes) result)) {
                SignUpFragment signUpFragment = this.fragment;
                CountryCodeModel.CountryCodeRes countryCodeRes = (CountryCodeModel.CountryCodeRes) response.body();
                if (countryCodeRes.isSuccess()) {
                    signUpFragment.countryCodes = countryCodeRes;
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            this.fragment.handleError(th);
        }
    }
