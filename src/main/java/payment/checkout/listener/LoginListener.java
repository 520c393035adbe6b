package payment.checkout.listener;

import payment.ui.view.fragment.LoginDialog;

/** Holds the login dialog that shows the outcome of a login. */
public class LoginListener {
    public LoginDialog dialog;

    public LoginListener(LoginDialog dialog) {
        this.dialog = dialog;
    }
}
