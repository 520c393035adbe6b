package app.signup;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Receives the Facebook profile of the LoginFragment passed in and signs in with its name and
 * e-mail.
 */
public class LocationCallback implements GraphRequest.GraphJSONObjectCallback {

  public final LoginFragment viewModel;

  public LocationCallback(LoginFragment fragment) {
    this.viewModel = fragment;
  }

  @Override
  public void onCompleted(JSONObject object, GraphResponse response) {
    viewModel.userName = object.optString("name");
    viewModel.userEmail = object.optString("email");
    viewModel.socialLogin();
  }
}
