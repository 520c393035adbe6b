/*
 * Drives the rating dialog that CallCompletion shows for a finished call, using a call record
 * seeded into the local server's store. The test signs a user in, adds a completed call for astro
 * 1, and starts CallCompletion with the extras the summary reads. It then checks that a submit
 * without a rating is refused with a toast and writes nothing. A rated submit must write ratings
 * and review onto that same record before the activity finishes.
 */
package app.teldetra.dialog;

import static app.signup.SignInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.galrara.backend.BackendServer;
import com.galrara.backend.Store;
import com.galrara.ui.dialog.CallCompletion;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import app.signup.SignInTest;

/** Rating a finished call, on the summary the call's push notification opens. */
@RunWith(RobolectricTestRunner.class)
public class CallRatingTest {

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
    public void aRatingIsNeededAndIsStoredWithTheReview() throws Exception {
        Store.User user = SignInTest.signedIn(server);
        // The final assertions read ratings and review back from this object, so they pass only if
        // the server writes onto the stored record itself.
        JsonObject call = server.store.newRecord("history_id", user);
        call.addProperty("fk_astro_id", 1);
        call.addProperty("leg2status", "completed");
        server.store.calls.add(call);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallCompletion.class)
                .putExtra("duration", "3").putExtra("astro_name", "asha verma").putExtra("charge", "20")
                .putExtra("call_history_id", call.get("history_id").getAsString()).putExtra("astro_profile", "")
                .putExtra("astro_id", "1").putExtra("freetime", "2").putExtra("tvDemoText", "");
        CallCompletion completion = Robolectric.buildActivity(CallCompletion.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The dialog is found by the tag "call". The duration extra "3" is shown as "Call duration
        // 3 Min", and the empty tvDemoText extra leaves that view GONE.
        CallCompletionDialog2 dialog = (CallCompletionDialog2) completion.getSupportFragmentManager().findFragmentByTag("call");
        assertEquals("Call duration 3 Min", dialog.binding.tvCallDuration.getText().toString());
        assertEquals(View.GONE, dialog.binding.tvDemoText.getVisibility());
        // No rating has been set yet, so this submit is rejected with a toast and the record gains
        // no ratings field.
        dialog.binding.btnSubmit.performClick();
        assertEquals("Give Rate First", ShadowToast.getTextOfLatestToast());
        assertFalse(call.has("ratings"));
        dialog.binding.ratingBar.setRating(4);
        dialog.binding.etFeedback.setText("Clear answers");
        dialog.binding.btnSubmit.performClick();
        // The submit completes asynchronously; once the activity is finishing, the record must
        // hold rating 4 as a float and the review text.
        await(completion::isFinishing);
        assertEquals(4f, call.get("ratings").getAsFloat(), 0);
        assertEquals("Clear answers", call.get("review").getAsString());
    }
}
