/*
 * Holds the login screen's views as public final fields for subclasses to fill: two sign-in text
 * links, the sign-in button, email and password inputs, a LoginButton, and the forgot-password,
 * sign-up and skip-login texts. The constructor forwards the component, root and local field count
 * to ViewDataBinding, then assigns each parameter to the field in the same position.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

public abstract class LoginBaseBinding extends ViewDataBinding {
    public final TextView btfblogin;
    public final TextView btgooglelogin;
    public final AppCompatButton btnSignin;
    public final EditText etEmail;
    public final EditText etPassword;
    public final LoginButton loginButton;
    public final TextView tvForgotpassword;
    public final TextView tvSignup;
    public final TextView tvSkiplogin;

   /**
    * Parameters are named by role while the fields keep the layout id names, so btfblogin receives
    * _facebookLoginText and loginButton receives _facebookLoginButton.
    */
   public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView _facebookLoginText
            , TextView _googleLoginText
            , AppCompatButton _signinButton
            , EditText _emailInput
            , EditText _passwordInput
            , LoginButton _facebookLoginButton
            , TextView _forgotPasswordText
            , TextView _signupText
            , TextView _skipLoginText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btfblogin = _facebookLoginText;
        this.btgooglelogin = _googleLoginText;
        this.btnSignin = _signinButton;
        this.etEmail = _emailInput;
        this.etPassword = _passwordInput;
        this.loginButton = _facebookLoginButton;
        this.tvForgotpassword = _forgotPasswordText;
        this.tvSignup = _signupText;
        this.tvSkiplogin = _skipLoginText;
    }
}
