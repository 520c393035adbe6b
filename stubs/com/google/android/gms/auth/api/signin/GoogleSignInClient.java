package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In's client (com.google.android.gms:play-services-auth, not on Maven
 * Central): see GoogleSignIn. Signing out has nothing to undo on the device, so it completes at
 * once.
 */
public class GoogleSignInClient {

    static final String ACCOUNT_TYPE = "com.google";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return AccountManager.newChooseAccountIntent(options.getAccount(), null,
                new String[]{ACCOUNT_TYPE}, null, null, null, null);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
