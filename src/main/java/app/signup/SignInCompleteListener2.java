/*
 * Completion handler for the credential sign-in. On success it logs and calls the fragment's
 * signUp with the request held in the fragment's signupReq field, so that field must be set before
 * the sign-in starts. On failure it logs the exception and shows the valid_otp string as a toast.
 */
package app.signup;

import android.util.Log;
import android.widget.Toast;

import com.galrara.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

public class SignInCompleteListener2 implements OnCompleteListener<AuthResult> {

    public final SignUpFragment fragment;

    public SignInCompleteListener2(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Log.d("SignUpFragment", "signInWithCredential:success");
            task.getResult().getUser();
            SignUpFragment signUpFragment = this.fragment;
            signUpFragment.signUp(signUpFragment.signupReq);
            return;
        }
        Log.w("SignUpFragment", "signInWithCredential:failure", task.getException());
        boolean z = task.getException() instanceof FirebaseAuthInvalidCredentialsException;
        // The duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.context, this.fragment.getResources().getString(R.string.valid_otp), 0).show();
    }
}
