package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In's entry point (com.google.android.gms:play-services-auth, not on
 * Maven Central; GoogleSignInAccount and GoogleSignInOptions are the real ones from
 * play-services-base). It signs in a Google account kept on the device: the sign-in intent is the
 * system account chooser for accounts of type "com.google", and the chosen account is read back
 * from its result.
 */
public final class GoogleSignIn {

    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        String type = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
        return Tasks.forResult(GoogleSignInAccount.fromAccount(
                new Account(name, type == null ? GoogleSignInClient.ACCOUNT_TYPE : type)));
    }
}
