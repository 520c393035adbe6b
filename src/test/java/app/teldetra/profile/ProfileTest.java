/*
 * Checks that ProfileActivity shows a signed-in user's details from the local server and saves an
 * edit back to it. The profile fragment fills asynchronously, so the test first waits for the
 * occupation field. It then checks the displayed time and date, toggles edit mode, changes the
 * occupation and saves. Finally it checks both the server's user record and PreferenceStore.
 */
package app.teldetra.profile;

import static app.signup.SignInTest.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galrara.R;
import com.galrara.backend.BackendServer;
import com.galrara.backend.Store;
import com.galrara.ui.profile.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.network.ApiClient;
import app.preferences.PreferenceStore;
import app.signup.SignInTest;

/** My profile: shown as the server has it, edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        ApiClient.setBaseUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClient.setBaseUrl(null);
    }

    @Test
    public void anEditedProfileIsSavedWithItsBirthTime() throws Exception {
        Store.User user = SignInTest.signedIn(server);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ProfileFragment profile = activity.profileFragment;
        await(() -> "Engineer".equals(profile.binding.etOccupation.getText().toString()));
        assertEquals("02:30 PM", profile.binding.tvBirthTime.getText().toString());
        assertEquals("15-07-1990", profile.binding.tvBirthDate.getText().toString());
        ((View) activity.actionTextView.getParent()).performClick();
        profile.binding.etOccupation.setText("Teacher");
        ((View) activity.actionTextView.getParent()).performClick();
        await(() -> "Teacher".equals(user.occupation));
        // Display and stored formats differ: 02:30 PM is saved as 14:30:00, and 15-07-1990 is
        // saved as 1990-07-15.
        assertEquals("14:30:00", user.birth_time);
        assertEquals("1990-07-15", user.birth_date);
        await(() -> "Edit".equals(activity.actionTextView.getText().toString()));
        assertEquals("Teacher", PreferenceStore.getInstance(activity).getString("OCCUPATION"));
        assertEquals("14:30:00", PreferenceStore.getInstance(activity).getString("BIRTHTIME"));
    }
}
