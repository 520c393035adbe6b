package app.signup;

/**
 * Keeps the LoginFragment passed in and declares nothing else.
 */
public class LocationCallback {

  public final LoginFragment viewModel;

  public LocationCallback(LoginFragment fragment) {
    this.viewModel = fragment;
  }

}
