/*
 * Runs a call_summary push through the app's Firebase messaging service against a local
 * BackendServer, then opens the CallCompletion screen it starts. The backend user holds wallet
 * "350" while the stored WALLETBALANCE is "500", so the test passes only once the screen has
 * fetched the balance over the API and saved it. The dialog tagged "call" must then show the name
 * and duration taken from the push, with the duration rendered as "Call duration 5 Min".
 */
package com.galrara.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.galrara.backend.BackendServer;
import com.galrara.backend.Store;
import com.galrara.notification.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.network.ApiClient;
import app.teldetra.dialog.CallCompletionDialog2;
import app.preferences.PreferenceStore;

/** After a call: the call_summary push opens CallCompletion, which refreshes the wallet balance. */
@RunWith(RobolectricTestRunner.class)
public class CallCompletionTest {

    private final BackendServer server = new BackendServer();

    @After
    public void stop() {
        // The server and the ApiClient base URL are process-wide, so both are reset after every
        // test, pass or fail, and no later test talks to this stopped server.
        server.stop();
        ApiClient.setBaseUrl(null);
    }

    @Test
    public void callSummaryPushOpensTheSummaryAndRefreshesTheWallet() throws Exception {
        server.start(0);
        ApiClient.setBaseUrl(server.url());
        Store.User user = new Store.User();
        user.id = server.store.newId();
        user.wallet = "350";
        server.store.users.add(user);
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = PreferenceStore.getInstance(app);
        prefs.putBoolean("IS_LOGIN", true);
        // The API key comes from a session the backend opened for this user, so the app's balance
        // request is made as that user.
        prefs.putString("API_KEY", server.store.openSession(user));
        prefs.putString("WALLETBALANCE", "500");

        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", "{\"notification_type\":\"call_summary\","
                        + "\"title\":\"Call ended\",\"duration\":\"5\",\"astro_name\":\"Meera\",\"charge\":\"150\",\"call_history_id\":8}").build());
        // The service starts the screen from the application context, so the started intent is
        // read from the application's shadow, not from an activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallCompletion.class.getName(), started.getComponent().getClassName());
        assertEquals("8", started.getStringExtra("call_history_id"));

        CallCompletion activity = Robolectric.buildActivity(CallCompletion.class, started).setup().get();
        // The refresh is a real HTTP round trip, so the loop polls up to 100 times, sleeping 50 ms
        // and draining the main looper each time, about 5 s in all before the assertion below
        // fails.
        for (int i = 0; i < 100 && !"350".equals(prefs.getString("WALLETBALANCE")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("350", prefs.getString("WALLETBALANCE"));
        CallCompletionDialog2 dialog = (CallCompletionDialog2) activity.getSupportFragmentManager().findFragmentByTag("call");
        assertEquals("Meera", dialog.binding.tvAstroName.getText().toString());
        assertEquals("Call duration 5 Min", dialog.binding.tvCallDuration.getText().toString());
    }
}
