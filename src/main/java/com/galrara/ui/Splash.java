/*
 * Shows the splash layout, then after a two-second delay routes the user once. The user goes to
 * Intro while FIRSTRUN is unset or true, otherwise to Home when logged in, and otherwise to Login.
 * Before the delay ends it resets UPDATESHOW and stores "91" as COUNTRYCODE when none is stored.
 */
package com.galrara.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.galrara.R;
import com.galrara.ui.home.Home;
import com.galrara.ui.login.Login;

import app.ui.base.BaseActivity;
import app.preferences.PreferenceStore;

public class Splash extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        prefs.putBoolean("UPDATESHOW", false);

        new Handler().postDelayed(new Runnable() {
            public void run() {

                Splash.navigateNext(Splash.this);
            }
        }, 2000);

        // Runs at once, before the delayed navigation, so the next screen already finds a country
        // code; an empty stored value counts as missing.
        if (prefs.getString("COUNTRYCODE", "").equalsIgnoreCase("")) {
            prefs.putString("COUNTRYCODE", "91");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static void navigateNext(Splash src) {
        Intent intent;

        // The default is true, so a fresh install with no stored flag goes to Intro.
        if (PreferenceStore.sharedPreferences.getBoolean("FIRSTRUN", true)) {
            intent = new Intent(src, Intro.class);
        } else if (src.prefs.isLoggedIn()) {
            intent = new Intent(src, Home.class);
        } else {
            intent = new Intent(src, Login.class);
        }

        // Because the task is cleared and the splash finishes, Back cannot return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        src.startActivity(intent);
        src.finish();
    }
}
