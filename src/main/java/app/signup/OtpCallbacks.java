/*
 * Firebase phone-verification callbacks for ForgotPasswordFragment. onCodeSent saves the
 * verificationId that the reset step needs for its credential. Failures show a toast for only two
 * exception types.
 */
package app.signup;

import android.widget.Toast;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public class OtpCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

  public final ForgotPasswordFragment fragment;

  public OtpCallbacks(ForgotPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onVerificationCompleted(PhoneAuthCredential credential) {
    String message = "onVerificationCompleted:" + credential;
  }

  @Override
  public void onVerificationFailed(FirebaseException e) {


    String message = "onVerificationFailed: " + e;

    // Other FirebaseException types show no message.
    if (e instanceof FirebaseAuthInvalidCredentialsException) {
      Toast.makeText(fragment.context, "Enter Valid Phone", Toast.LENGTH_SHORT).show();
    } else if (e instanceof FirebaseTooManyRequestsException) {
      Toast.makeText(fragment.context, "Please try again later", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
    Toast.makeText(fragment.context, "OTP sent", Toast.LENGTH_SHORT).show();
    // A resend overwrites this value, so the reset step uses the id of the latest code that was
    // sent.
    fragment.verificationId = verificationId;
  }


  @Override
  public void onCodeAutoRetrievalTimeOut(String s) {
    super.onCodeAutoRetrievalTimeOut(s);
  }
}
