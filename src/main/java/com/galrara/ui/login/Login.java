/*
 * Login screen that inflates its layout and then adds a login fragment, built with a null
 * argument, as its only content.
 */
package com.galrara.ui.login;

import android.os.Bundle;

import app.ui.base.BaseActivity;
import app.signup.LoginFragment;

import com.galrara.R;

public class Login extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        showLogin();
    }

    private void showLogin() {
        addFragment(LoginFragment.newInstance(null), false, false);
    }
}
