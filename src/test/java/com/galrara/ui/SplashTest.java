/*
 * Checks start-up routing. The launcher intent opens Splash, which starts nothing at once; after 2
 * s it starts exactly one screen in a fresh task and finishes itself. The screen depends on stored
 * preferences: Intro while FIRSTRUN is unset, even for a signed-in user, and otherwise Home or
 * Login by IS_LOGIN. The first test also checks the defaults written at start-up, COUNTRYCODE "91"
 * and UPDATESHOW false, and that Skip on Intro clears FIRSTRUN and finishes it.
 */
package com.galrara.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.galrara.MyApplication;
import com.galrara.R;
import com.galrara.ui.home.Home;
import com.galrara.ui.login.Login;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.preferences.PreferenceStore;

/** Start-up rules: MyApplication, Splash (2 s, then Intro / Home / Login), Intro clearing FIRSTRUN. FirstStartTest walks on to Login. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Starts the launcher as the system does and returns the screen it hands over to after 2 s. */
    private Intent launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        // Idling without moving the clock runs only work that is already due, so the null check
        // shows nothing is started before the delay.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The flags must be exactly NEW_TASK plus CLEAR_TASK: the next screen replaces Splash as
        // the task root, so Back cannot return to it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void launcherStartsTheAppAndShowsTheIntroOnce() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent next = launch();
        PreferenceStore prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("91", prefs.getString("COUNTRYCODE"));
        assertFalse(PreferenceStore.sharedPreferences.getBoolean("UPDATESHOW", true));
        assertEquals(Intro.class.getName(), next.getComponent().getClassName());

        Intro intro = Robolectric.buildActivity(Intro.class, next).setup().get();
        assertEquals(3, ((ViewPager) intro.findViewById(R.id.viewPager)).getAdapter().getCount());
        intro.findViewById(R.id.tvSkip).performClick();
        assertFalse(PreferenceStore.sharedPreferences.getBoolean("FIRSTRUN", true));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void afterIntroRoutesByLoginState() {
        PreferenceStore prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        // COUNTRYCODE "1" is written first to show that start-up leaves an existing code alone,
        // which is checked after the first launch.
        prefs.putBoolean("FIRSTRUN", false);
        prefs.putString("COUNTRYCODE", "1");
        prefs.putBoolean("IS_LOGIN", true);
        assertEquals(Home.class.getName(), launch().getComponent().getClassName());
        assertEquals("1", prefs.getString("COUNTRYCODE"));
        // launch can run twice in one test because each call builds a new Splash; only IS_LOGIN
        // changes between the two calls.
        prefs.putBoolean("IS_LOGIN", false);
        assertEquals(Login.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void introWinsWhileFirstRunEvenWhenLoggedIn() {
        // FIRSTRUN is not written in this test, so the intro still wins over IS_LOGIN true.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("IS_LOGIN", true);
        assertEquals(Intro.class.getName(), launch().getComponent().getClassName());
    }
}
