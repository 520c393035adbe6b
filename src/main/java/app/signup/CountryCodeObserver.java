/*
 * Rx observer for the country-code request that ForgotPasswordFragment starts in onStart. On
 * subscribe it registers the disposable and shows loading. A response that passes the fragment's
 * check is handed back to be stored. Completion hides the loading indicator.
 */
package app.signup;

import androidx.annotation.NonNull;

import com.galrara.api_model.CountryCodeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class CountryCodeObserver implements Observer<Response<CountryCodeModel.CountryCodeRes>> {


  public final ForgotPasswordFragment fragment;

  public CountryCodeObserver(ForgotPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(@NonNull Disposable d) {
    // Adding the Disposable to the fragment lets the fragment cancel the request along with its
    // other subscriptions.
    fragment.disposables.add(d);
    fragment.showLoading();
  }

  @Override
  public void onNext(@NonNull Response<CountryCodeModel.CountryCodeRes> response) {

    String responseLog = "countryCodeRes :" + response + " " + response.code();
    // The body is passed on only when fragment.handleResponse returns true.
    if (fragment.handleResponse(response, response.body()))
      fragment.handleCountryCodeResponse(response.body());
  }

  @Override
  public void onError(@NonNull Throwable e) {
    // Rx ends a stream with either onError or onComplete, never both, so this observer itself does
    // not call hideLoading on failure.
    fragment.handleError(e);
  }

  @Override
  public void onComplete() {
    fragment.hideLoading();
  }
}
