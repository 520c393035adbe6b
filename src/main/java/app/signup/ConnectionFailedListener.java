/*
 * Receives Google API client connection failures for the login screen, formats each result into a
 * message, and keeps no state.
 */
package app.signup;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
  public ConnectionFailedListener(LoginFragment fragment) {

  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    String message = "onConnectionFailed:" + connectionResult;
  }
}
