/*
 * Checks how SingleTop dispatches an incoming link. When signed in, the path picks the screen: a
 * numeric segment after teldetra becomes the "astrologerid" extra, the recharge screen is chosen
 * by COUNTRYCODE, and an unknown path falls back to Home. When signed out, the link is forwarded
 * unchanged to Login. A link may arrive as the intent data or as a "data" string extra, and a
 * later intent delivered to the same activity is routed by its own link.
 */
package com.galrara.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.galrara.ui.home.Home;
import com.galrara.ui.login.Login;
import com.galrara.ui.prediction.Prediction;
import com.galrara.ui.profile.ProfileActivity;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.referfrnd.ReferFriend;
import com.galrara.ui.wallet.RechargeActivity;
import com.galrara.ui.wallet.RechargeDollarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.preferences.PreferenceStore;

/** Deep-link routing: login state first, then the link's last path segment. */
@RunWith(RobolectricTestRunner.class)
public class SingleTopTest {

    /**
     * The PreferenceStore singleton is shared by all the tests; signIn runs before each one, so
     * every case starts signed in with country code "91".
     */
    private PreferenceStore prefs;

    @Before
    public void signIn() {
        prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("IS_LOGIN", true);
        prefs.putString("COUNTRYCODE", "91");
    }

    /** Opens a link as the system does (VIEW intent) and returns the screen it was handed to. */
    private Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Only create() runs, so routing must happen in onCreate; if nothing is started, the
        // helper returns null and target then throws.
        SingleTop activity = Robolectric.buildActivity(SingleTop.class, view).create().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void linksOpenTheirScreens() {
        Intent profile = open("https://app.example/teldetra/42");
        assertEquals(TeldetraProfile.class.getName(), target(profile));
        // The number from the path must arrive as an int extra; 0 is the default, so a missing
        // extra also fails this check.
        assertEquals(42, profile.getIntExtra("astrologerid", 0));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, profile.getFlags());
        assertEquals(ReferFriend.class.getName(), target(open("https://app.example/refer")));
        assertEquals(RechargeActivity.class.getName(), target(open("https://app.example/recharge")));
        assertEquals(Home.class.getName(), target(open("https://app.example/offers")));
        // Country code "1" turns the same recharge link into RechargeDollarActivity, while the
        // "91" set by signIn gives RechargeActivity.
        prefs.putString("COUNTRYCODE", "1");
        assertEquals(RechargeDollarActivity.class.getName(), target(open("https://app.example/recharge")));
    }

    @Test
    public void predictionNeedsBirthDetails() {
        // With a date and time of birth but no place, the prediction link is sent to the profile
        // screen; only all three let it reach Prediction.
        prefs.putString("DOB", "05-03-1990");
        prefs.putString("BIRTHTIME", "10:30");
        assertEquals(ProfileActivity.class.getName(), target(open("https://app.example/prediction")));
        prefs.putString("BIRTHPLACE", "Pune");
        assertEquals(Prediction.class.getName(), target(open("https://app.example/prediction")));
    }

    @Test
    public void loggedOutGoesToLoginWithTheLink() {
        prefs.putBoolean("IS_LOGIN", false);
        Intent login = open("https://app.example/refer");
        assertEquals(Login.class.getName(), target(login));
        // Login receives the original link as its data string, so the link is not lost while
        // signed out.
        assertEquals("https://app.example/refer", login.getDataString());
    }

    @Test
    public void notificationDataExtraIsRoutedAndANewIntentIsRoutedByItsOwnData() {
        ActivityController<SingleTop> controller = Robolectric.buildActivity(SingleTop.class,
                new Intent().putExtra("data", "https://app.example/refer")).create();
        assertEquals(ReferFriend.class.getName(), target(shadowOf(controller.get()).getNextStartedActivity()));
        // newIntent delivers to the existing instance; the second assertion shows that routing
        // reads the new intent, not the one the activity was created with.
        controller.newIntent(new Intent().putExtra("data", "https://app.example/recharge"));
        assertEquals(RechargeActivity.class.getName(), target(shadowOf(controller.get()).getNextStartedActivity()));
    }
}
