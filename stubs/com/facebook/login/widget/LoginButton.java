package com.facebook.login.widget;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's LoginButton (com.facebook.android:facebook-login). Facebook's
 * servers are out of reach, so it signs in the Facebook account kept on the device: a tap asks
 * the system account chooser for an account of type "com.facebook.auth.login" (request code
 * 64206); the chosen account comes back through CallbackManager.onActivityResult and is handed
 * to the registered callback as a LoginResult with a new access token. A cancelled choice calls
 * onCancel.
 */
public class LoginButton extends Button {

    public static final String ACCOUNT_TYPE = "com.facebook.auth.login";
    public static final int REQUEST_CODE = 64206;

    private Fragment fragment;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Continue with Facebook");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLogin();
            }
        });
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                String account = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                if (resultCode == Activity.RESULT_OK && account != null) {
                    callback.onSuccess(new LoginResult(new AccessToken(UUID.randomUUID().toString(), account)));
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(new FacebookException("Facebook login failed"));
                }
            }
        });
    }

    private void startLogin() {
        Intent intent = AccountManager.newChooseAccountIntent(null, null, new String[]{ACCOUNT_TYPE},
                null, null, null, null);
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE);
            return;
        }
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
