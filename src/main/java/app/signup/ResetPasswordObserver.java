/*
 * Rx observer for the final reset request, which runs only after Firebase has accepted the OTP. It
 * registers its Disposable and shows loading. An accepted reply goes to
 * handleResetPasswordResponse, which returns to login on success. Completion hides loading.
 */
package app.signup;

import androidx.annotation.NonNull;

import com.galrara.api_model.ResetPasswordModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class ResetPasswordObserver implements Observer<Response<ResetPasswordModel.ResetPasswordRes>> {

  public final ForgotPasswordFragment fragment;

  public ResetPasswordObserver(ForgotPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(@NonNull Disposable d) {
    // Adding the Disposable to the fragment lets the fragment cancel this request along with the
    // others.
    fragment.disposables.add(d);
    fragment.showLoading();
  }

  @Override
  public void onNext(@NonNull Response<ResetPasswordModel.ResetPasswordRes> response) {

    String responseLog = "resetPasswordRes :" + response + " " + response.code();

    // The body is forwarded only when handleResponse accepts the reply.
    if (fragment.handleResponse(response, response.body()))
      fragment.handleResetPasswordResponse(response.body());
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
