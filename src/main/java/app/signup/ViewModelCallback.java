package app.signup;

/**
 * Keeps the LoginFragment passed in and declares nothing else.
 */
public class ViewModelCallback {
  public final LoginFragment viewModel;

  public ViewModelCallback(LoginFragment fragment) {
    this.viewModel = fragment;
  }

}
