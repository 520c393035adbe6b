package app.astro;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrara.backend.BackendServer;
import com.galrara.backend.Store;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.network.ApiClient;
import app.preferences.PreferenceStore;

/**
 * For the tests of this area's packages: the back-end stand-in, a signed-in user in the app's
 * prefs (as the login screen leaves them), and a host activity started with the extras the app
 * sends.
 */
public class AstroFixture {
    public final BackendServer server = new BackendServer();
    public final Store.User user = new Store.User();
    public final PreferenceStore prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());

    public AstroFixture() throws Exception {
        server.start(0);
        ApiClient.setBaseUrl(server.url());
        user.id = server.store.newId();
        user.first_name = "ravi";
        user.last_name = "kumar";
        user.wallet = "500";
        server.store.users.add(user);
        prefs.putString("API_KEY", server.store.openSession(user));
        prefs.putBoolean("IS_LOGIN", true);
        prefs.putInt("USER_ID", user.id);
        prefs.putString("NAME", "Ravi Kumar");
        prefs.putString("COUNTRYCODE", "91");
        prefs.putString("WALLETBALANCE", user.wallet);
    }

    /** A record of this user in list, with the given keys and values. */
    public JsonObject add(java.util.List<JsonObject> list, String idKey, Object... keyValues) {
        JsonObject o = server.store.newRecord(idKey, user);
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof Number) o.addProperty((String) keyValues[i], (Number) v);
            else o.addProperty((String) keyValues[i], String.valueOf(v));
        }
        synchronized (server.store) {
            list.add(o);
        }
        return o;
    }

    public <T extends Activity> ActivityController<T> start(Class<T> host, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), host);
        if (extras != null) intent.putExtras(extras);
        ActivityController<T> controller = Robolectric.buildActivity(host, intent).setup();
        // the first frame (the toolbar's menu is built in it), as on a device before any reply
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
        return controller;
    }

    /** Runs the main looper (RxJava's io() threads are real) until cond holds, for at most 5 s. */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        assertTrue(cond.getAsBoolean());
    }

    /** The texts the user sees under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public void stop() {
        server.stop();
        ApiClient.setBaseUrl(null);
    }
}
