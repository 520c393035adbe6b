package app.signup;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

/**
 * Facebook login result for the LoginFragment passed in: on success the account's profile is
 * asked for, and LocationCallback signs in with it. A cancel or an error changes nothing.
 */
public class ViewModelCallback implements FacebookCallback<LoginResult> {
  public final LoginFragment viewModel;

  public ViewModelCallback(LoginFragment fragment) {
    this.viewModel = fragment;
  }

  @Override
  public void onSuccess(LoginResult loginResult) {
    GraphRequest.newMeRequest(loginResult.getAccessToken(), new LocationCallback(viewModel)).executeAsync();
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onError(FacebookException error) {
  }
}
