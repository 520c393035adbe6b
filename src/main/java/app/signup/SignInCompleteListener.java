/*
 * Handles the result of the Firebase sign-in made with the typed OTP. A success triggers the
 * server password reset. Any failure is logged and shows the same invalid-OTP message.
 */
package app.signup;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.galrara.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

public class SignInCompleteListener implements OnCompleteListener<AuthResult> {

  public final ForgotPasswordFragment fragment;

  public SignInCompleteListener(ForgotPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onComplete(@NonNull Task<AuthResult> task) {
    if (task.isSuccessful()) {
      Log.d(ForgotPasswordFragment.TAG, "signInWithCredential:success");
      AuthResult result = task.getResult();
      result.getUser();
      // The server reset is requested only here, after Firebase has confirmed the code.
      fragment.sendResetPassword();

    } else {
      Log.w(ForgotPasswordFragment.TAG, "signInWithCredential:failure", task.getException());

      boolean invalidCode = task.getException() instanceof FirebaseAuthInvalidCredentialsException;
      // The R.string.valid_otp toast appears for every failure type, whether or not it is an
      // invalid-credentials error.
      Toast.makeText(fragment.context, fragment.getResources().getString(R.string.valid_otp), Toast.LENGTH_SHORT).show();
    }
  }
}
