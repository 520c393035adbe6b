/*
 * Handles the phone-number verification callbacks for the sign-up screen. When a code is sent, it
 * stores the verification id, copies the form into a SignupReq and opens a VerificationDialog
 * whose listener is the fragment. When verification completes without a typed code, it builds the
 * same request and calls the fragment's signUp directly. A timeout or a failure hides loading,
 * re-enables a button and sets canResend so the user can ask for another code. The two
 * request-building blocks read the same fields in the same order and must be kept in step.
 */
package app.signup;

import android.os.Bundle;
import android.widget.Toast;

import com.galrara.api_model.SignUpModel;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

public class PhoneAuthCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

    public final SignUpFragment fragment;

    public PhoneAuthCallbacks(SignUpFragment signupFragment) {
        this.fragment = signupFragment;
    }

    @Override
    public void onCodeAutoRetrievalTimeOut(String str) {
        super.onCodeAutoRetrievalTimeOut(str);
        this.fragment.hideLoading();
        SignUpFragment signupFragment = this.fragment;
        signupFragment.binding.signupButton.setEnabled(true);
        // canResend is set once the automatic code retrieval window has passed, so a new code may
        // be requested.
        signupFragment.canResend = true;
    }

    @Override
    public void onCodeSent(String str, PhoneAuthProvider.ForceResendingToken token) {
        SignUpModel.SignupReq signupReq;

        SignUpFragment signupFragment = this.fragment;
        // The verification id is saved on the fragment before the dialog opens, so it is in place
        // when the user types the code.
        signupFragment.verificationId = str;
        SignUpModel.SignupReq signupReq2 = new SignUpModel.SignupReq();
        String trim = signupFragment.binding.emailInput.getText().toString();
        String trim2 = signupFragment.binding.passwordInput.getText().toString();
        String trim3 = signupFragment.binding.confirmPasswordInput.getText().toString();
        String trim4 = signupFragment.binding.firstNameInput.getText().toString();
        String string = signupFragment.prefs.getString("FCM_TOKEN");
        String trim5 = signupFragment.countryCode;
        String trim6 = signupFragment.binding.referCodeInput.getText().toString();
        signupReq2.setEmail(trim);
        signupReq2.setPassword(trim2);
        signupReq2.setC_password(trim3);
        signupReq2.setFirst_name(trim4);
        // Last name is always a single space; only the first-name input is read.
        signupReq2.setLast_name(" ");
        signupReq2.setDevice_token(string);
        signupReq2.setDevice_type("android");
        signupReq2.setCountry_code(trim5);
        signupReq2.setRefer_code(trim6);
        // Gender stays unset when neither radio button is checked.
        if (signupFragment.binding.maleRadio.isChecked()) {
            signupReq2.setGender("male");
        } else if (signupFragment.binding.femaleRadio.isChecked()) {
            signupReq2.setGender("female");
        }
        signupReq2.setMobile(signupFragment.binding.mobileInput.getText().toString());
        signupReq = signupReq2;


        this.fragment.hideLoading();
        SignUpFragment signupFragment2 = this.fragment;

        Bundle bundle = new Bundle();
        bundle.putString("signupreq", new Gson().toJson(signupReq));
        // Opening the dialog needs an attached activity and a child fragment manager. Without them
        // the method returns after hiding the loader, and no dialog is shown.
        if (signupFragment2.getActivity() == null || signupFragment2.getChildFragmentManager() == null) {
            return;
        }
        VerificationDialog verificationDialog = VerificationDialog.newInstance(signupReq);
        verificationDialog.listener = signupFragment2;
        verificationDialog.show(signupFragment2.getChildFragmentManager(), "verification");

    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        SignUpModel.SignupReq signupReq;

        String message = "onVerificationCompleted:" + phoneAuthCredential;
        this.fragment.hideLoading();
        SignUpFragment signupFragment = this.fragment;
        SignUpModel.SignupReq signupReq2 = new SignUpModel.SignupReq();
        String trim = signupFragment.binding.emailInput.getText().toString();
        String trim2 = signupFragment.binding.passwordInput.getText().toString();
        String trim3 = signupFragment.binding.confirmPasswordInput.getText().toString();
        String trim4 = signupFragment.binding.firstNameInput.getText().toString();
        String string = signupFragment.prefs.getString("FCM_TOKEN");
        String trim5 = signupFragment.countryCode;
        String trim6 = signupFragment.binding.referCodeInput.getText().toString();
        signupReq2.setEmail(trim);
        signupReq2.setPassword(trim2);
        signupReq2.setC_password(trim3);
        signupReq2.setFirst_name(trim4);
        signupReq2.setLast_name(" ");
        signupReq2.setDevice_token(string);
        signupReq2.setDevice_type("android");
        signupReq2.setCountry_code(trim5);
        signupReq2.setRefer_code(trim6);
        if (signupFragment.binding.maleRadio.isChecked()) {
            signupReq2.setGender("male");
        } else if (signupFragment.binding.femaleRadio.isChecked()) {
            signupReq2.setGender("female");
        }
        signupReq2.setMobile(signupFragment.binding.mobileInput.getText().toString());
        signupReq = signupReq2;

        this.fragment.signUp(signupReq);
    }

    @Override
    public void onVerificationFailed(FirebaseException firebaseException) {
        String message = "onVerificationFailed: " + firebaseException;
        this.fragment.hideLoading();
        // The user may correct the number and send again.
        this.fragment.binding.submitButton.setEnabled(true);
        this.fragment.canResend = true;
        // Only invalid-number and too-many-requests errors show a message.
        if (firebaseException instanceof FirebaseAuthInvalidCredentialsException) {
            Toast.makeText(this.fragment.context, "Enter Valid Phone", 0).show();
        } else if (firebaseException instanceof FirebaseTooManyRequestsException) {
            Toast.makeText(this.fragment.context, "Please try again later", 0).show();
        }
    }
}
