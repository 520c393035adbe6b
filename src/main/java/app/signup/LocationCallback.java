package app.signup;

/**
 * Keeps the LoginFragment passed in and declares nothing else.
 */
public class LocationCallback implements d.k.v.e_2 {

  public final LoginFragment viewModel;

  public LocationCallback(LoginFragment fragment) {
    this.viewModel = fragment;
  }

}
