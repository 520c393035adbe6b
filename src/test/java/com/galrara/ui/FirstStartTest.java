/*
 * Drives the whole start-up path under Robolectric. On a fresh install the splash screen starts
 * the intro after its 2-second delay, and a click on Skip starts the sign-in screen, which is then
 * built from that intent and must show its sign-in button. A second splash start in the same test
 * then goes straight to sign-in. That second start relies on the FIRSTRUN flag that Skip cleared
 * earlier in the test.
 */
package com.galrara.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galrara.R;
import com.galrara.ui.login.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A first start shows the intro; Skip leads to sign-in, and from then on a start goes there. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    private static Intent splashLeadsTo(Class<?> cls) {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Splash hands over only after 2 s of main-looper time, so the clock must be moved that
        // far before getNextStartedActivity has a started intent to return.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void firstStartShowsIntroSkipLeadsToLoginAndTheNextStartGoesToLogin() {
        Activity intro = Robolectric.buildActivity(Intro.class, splashLeadsTo(Intro.class)).setup().get();
        intro.findViewById(R.id.tvSkip).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(Login.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(login.findViewById(R.id.btnSignin));
        splashLeadsTo(Login.class);
    }
}
