/*
 * Seeds the refer message, amount, code and country code in the shared PreferenceStore, then
 * starts the ReferFriend host and checks two things: that the fragment shows the message and the
 * amount joined by one space, and that tapping share sends a plain-text ACTION_SEND intent that
 * quotes the code and the amount.
 */
package app.refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galrara.R;
import com.galrara.ui.referfrnd.ReferFriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.preferences.PreferenceStore;

/** Job 18: refer a friend with the user's code, as stored at sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendFragmentTest {

    @Test
    public void theCodeAndBonusAreSharedAsText() {
        // The values are written before the activity is set up, because the assertion right after
        // setup expects the message to be built from them already.
        PreferenceStore prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("REFER_AMOUNT_MSG", "Invite a friend and you both get");
        prefs.putString("REFER_AMOUNT", "50");
        prefs.putString("REFER_CODE", "RAVI50");
        prefs.putString("COUNTRYCODE", "91");
        ReferFriend host = Robolectric.setupActivity(ReferFriend.class);
        ReferFriendFragment fragment = (ReferFriendFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals("Invite a friend and you both get 50", fragment.binding.messageText.getText().toString());

        fragment.binding.shareLayout.performClick();
        Intent share = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The expected phrase keeps two spaces before "bonus", so the match depends on that exact
        // spacing; the whole shared text is passed as the failure message.
        assertTrue(text, text.contains("Use my code \"RAVI50\" for signup to get Rs.50 as  bonus."));
    }
}
