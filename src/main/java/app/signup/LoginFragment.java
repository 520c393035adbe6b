/*
 * Runs the sign-in screen. Its click handler sends e-mail and password or guest sign-in requests,
 * opens sign-up or the password reset, and starts Facebook or Google sign-in. Google results
 * arrive in onActivityResult, which fills userName and userEmail and calls socialLogin; every
 * other result goes to the Facebook callback manager. Both user sign-ins are answered by
 * UserLoginObserver, which reads userName and userEmail back from this fragment when the server
 * answers with HTTP 203, while guest sign-in uses LoginObserver.
 */
package app.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.galrara.R;
import com.galrara.api_model.LoginModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

import app.databinding2.LoginBinding;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign-in screen: e-mail and password, Facebook or Google (then the server decides between Home
 * and sign-up), or skip as a guest. Also leads to sign-up and to the password reset.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "LoginFragment";
    /**
     * Request code that marks the Google account picker's result in onActivityResult; a result
     * with any other code is handed to the Facebook callback manager.
     */
    public static final int GOOGLE_SIGN_IN = 9001;

    public LoginBinding binding;
    /**
     * Start empty and are overwritten by each successful Google sign-in; UserLoginObserver copies
     * them into the sign-up arguments, so they must still hold the values of the sign-in being
     * answered.
     */
    public String userName = "";
    public String userEmail = "";
    public CallbackManager callbackManager;
    public GoogleSignInClient googleSignInClient;

    public static LoginFragment newInstance(Bundle bundle) {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding.btnSignin.setOnClickListener(this);
        binding.tvSkiplogin.setOnClickListener(this);
        binding.tvSignup.setOnClickListener(this);
        binding.tvForgotpassword.setOnClickListener(this);
        binding.btfblogin.setOnClickListener(this);
        binding.btgooglelogin.setOnClickListener(this);

        callbackManager = CallbackManager.Factory.create();
        // Makes the Facebook login button start its activity from this fragment, so its result
        // comes back through this fragment's onActivityResult and from there reaches
        // callbackManager.
        binding.loginButton.setFragment(this);
        binding.loginButton.registerCallback(callbackManager, new ViewModelCallback(this));
        googleSignInClient = GoogleSignIn.getClient(getActivity(),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSignin) {
            // The request is sent only when validateField returns false for both fields; because
            // of &&, the password is not checked once the e-mail check returns true.
            if (!validateField(binding.etEmail, R.string.hint_email) && !validateField(binding.etPassword, R.string.hint_password)) {
                LoginModel.LoginReq req = new LoginModel.LoginReq();
                // The e-mail is trimmed but the password is sent exactly as typed. A missing
                // FCM_TOKEN is read as an empty device token.
                req.setEmail(binding.etEmail.getText().toString().trim());
                req.setPassword(binding.etPassword.getText().toString());
                req.setDevice_token(prefs.getString("FCM_TOKEN"));
                req.setDevice_type("android");
                apiService.login(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UserLoginObserver(this));
            }
        } else if (id == R.id.tv_skiplogin) {
            apiService.guestLogin().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginObserver(this));
        } else if (id == R.id.tv_signup) {
            ((BaseActivity) getActivity()).addFragment(SignUpFragment.newInstance(null), true, false);
        } else if (id == R.id.tv_forgotpassword) {
            ((BaseActivity) getActivity()).addFragment(new ForgotPasswordFragment(), true, false);
        } else if (id == R.id.btfblogin) {
            // The visible button only forwards the tap to the Facebook login button, whose
            // callback was registered in onCreateView.
            binding.loginButton.performClick();
        } else if (id == R.id.btgooglelogin) {
            // A new sign-in always asks for the account again.
            googleSignInClient.signOut().addOnCompleteListener(new VoidTaskListener(this));
            startActivityForResult(googleSignInClient.getSignInIntent(), GOOGLE_SIGN_IN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SIGN_IN) {
            // A cancelled choice gives a failed task, and nothing happens.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            if (task.isSuccessful()) {
                GoogleSignInAccount account = task.getResult();
                userName = account.getDisplayName();
                userEmail = account.getEmail();
                // Sends the name and e-mail from the Google account; no password is involved on
                // this path.
                socialLogin();
            }
        } else {
            // Results for any request other than GOOGLE_SIGN_IN, Facebook's included, go to
            // callbackManager, which passes them to the callback registered on loginButton.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Signs in with the name and e-mail a social account gave. An unknown user (HTTP 203) is sent
     * to sign-up with both filled in.
     */
    public void socialLogin() {
        LoginModel.SocialLoginReq req = new LoginModel.SocialLoginReq();
        req.setName(userName);
        req.setEmail(userEmail);
        // As in the e-mail sign-in, a missing FCM_TOKEN is sent as an empty token and the device
        // type is fixed to android.
        req.setDevice_token(prefs.getString("FCM_TOKEN"));
        req.setDevice_type("android");
        apiService.socialLogin(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserLoginObserver(this));
    }
}
