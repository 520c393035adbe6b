package app.signup;

/**
 * Keeps the LoginFragment passed in and declares nothing else.
 */
public class ViewModelCallback implements d.k.k<d.k.p0.v> {
  public final LoginFragment viewModel;

  public ViewModelCallback(LoginFragment fragment) {
    this.viewModel = fragment;
  }

}
