/*
 * Gives the feature tests a signed-in session against a local BackendServer, plus helpers to open
 * screens and read them. The constructor starts the server and points ApiClient at it. It then
 * adds a user to the server's store and writes the prefs a sign-in leaves, including the session
 * key the store issues. stop must run after each test to shut the server and clear those prefs.
 * The static helpers start an activity by intent, fetch its hosted fragment, wait on asynchronous
 * work by pumping the main looper, and flatten visible text for assertions.
 */
package app.playlist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galrara.R;
import com.galrara.backend.BackendServer;
import com.galrara.backend.Store;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.network.ApiClient;
import app.preferences.PreferenceStore;

/**
 * For the tests of playlist, query, recharge, shopping and webview: the back-end stand-in, a
 * signed-in user with the prefs sign-in writes, and the app's screens started by intent.
 */
public class SessionFixture {
    public final BackendServer server = new BackendServer();
    public final Store.User user = new Store.User();

    public SessionFixture(String countryCode) throws Exception {
        // Port 0 lets the server pick a free port, so url() is only read after start.
        server.start(0);
        ApiClient.setBaseUrl(server.url());
        user.id = server.store.newId();
        user.first_name = "ravi";
        user.last_name = "kumar";
        user.email = "ravi@mail.test";
        user.wallet = "120";
        server.store.users.add(user);
        PreferenceStore prefs = prefs();
        // openSession is called after the user is in store.users, and the key it returns is what
        // API calls will send.
        prefs.putString("API_KEY", server.store.openSession(user));
        prefs.putBoolean("IS_LOGIN", true);
        prefs.putInt("USER_ID", user.id);
        prefs.putString("NAME", "Ravi Kumar");
        prefs.putString("EMAIL", user.email);
        prefs.putString("PHONE", "9876543210");
        prefs.putString("COUNTRYCODE", countryCode);
        prefs.putString("WALLETBALANCE", user.wallet);
    }

    public static PreferenceStore prefs() {
        return PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
    }

    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the activity through create, start and resume, so its fragments and first
        // requests are under way when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The fragment BaseActivity.addFragment shows. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F fragment(FragmentActivity activity) {
        // The cast is unchecked, so naming the wrong fragment type fails with ClassCastException
        // where the result is assigned. A screen with nothing in R.id.fragment gives null.
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** Runs the main looper (RxJava's io() threads are real) until cond holds, for at most 5 s. */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // This runs at most 100 rounds of 50 ms, about 5 s, and each round runs posted main-thread
        // work so results from the io() threads land. The 100 ms afterwards also runs delayed
        // messages, and the final assertion fails the test if cond never held.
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
        // A view that is GONE or INVISIBLE is skipped along with its whole subtree, so hidden text
        // never appears. EditText and Button are TextViews too, so their text is included.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public void stop() {
        server.stop();
        // Clearing prefs keeps one test's session from carrying into the next, since
        // PreferenceStore is obtained from the shared application.
        prefs().clear();
    }
}
