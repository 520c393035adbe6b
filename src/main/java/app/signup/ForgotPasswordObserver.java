/*
 * Rx observer for the send-OTP request. It registers its Disposable with the fragment and shows
 * loading while the request runs. A response accepted by handleResponse goes to
 * handleForgotPasswordResponse, which starts Firebase phone verification. Completion hides
 * loading.
 */
package app.signup;

import androidx.annotation.NonNull;

import com.galrara.api_model.ForgotPasswordModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class ForgotPasswordObserver implements Observer<Response<ForgotPasswordModel.ForgotPasswordRes>> {

  public final ForgotPasswordFragment fragment;

  public ForgotPasswordObserver(ForgotPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(@NonNull Disposable d) {
    // Registering the Disposable lets the fragment cancel the request if the screen goes away.
    fragment.disposables.add(d);
    fragment.showLoading();
  }

  @Override
  public void onNext(@NonNull Response<ForgotPasswordModel.ForgotPasswordRes> response) {
    String responseLog = "forgotPasswordRes :" + response + " " + response.code();
    // Only a body that handleResponse accepts reaches the handler, so a rejected reply never
    // starts SMS verification.
    if (fragment.handleResponse(response, response.body()))
      fragment.handleForgotPasswordResponse(response.body());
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
