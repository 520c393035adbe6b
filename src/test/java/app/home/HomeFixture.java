package app.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.backend.BackendServer;
import com.galrara.backend.Store;
import com.galrara.ui.home.Home;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.network.ApiClient;
import app.preferences.PreferenceStore;

/** The back-end stand-in, a signed-in user (or guest) in the app's prefs, and Home started as Splash starts it. */
public class HomeFixture {
    public final BackendServer server = new BackendServer();
    public Store.User user;
    public ActivityController<Home> controller;

    public HomeFixture() throws Exception {
        server.start(0);
        ApiClient.setBaseUrl(server.url());
        // the provider the app's manifest declares for Picasso.get() (Robolectric creates none)
        Robolectric.setupContentProvider(PicassoProvider.class, "com.galrara.com.squareup.picasso");
    }

    /** Signs in as a new user with the prefs the login screen writes (guest: a guest session, IS_LOGIN false). */
    public HomeFixture signIn(boolean guest) {
        user = new Store.User();
        user.id = server.store.newId();
        user.guest = guest;
        user.first_name = "ravi";
        user.last_name = "kumar";
        user.email = "ravi@mail.test";
        user.wallet = "120";
        server.store.users.add(user);
        PreferenceStore prefs = prefs();
        prefs.putString("API_KEY", server.store.openSession(user));
        prefs.putBoolean("IS_LOGIN", !guest);
        prefs.putString("NAME", guest ? "" : "Ravi Kumar");
        prefs.putString("COUNTRYCODE", "91");
        return this;
    }

    public PreferenceStore prefs() {
        return PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
    }

    public Home start() {
        controller = Robolectric.buildActivity(Home.class, new Intent(RuntimeEnvironment.getApplication(), Home.class)).setup();
        return controller.get();
    }

    public HomeFragment fragment() {
        return (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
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

    /** The texts the user sees under root. */
    public static String visibleTexts(View root) {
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
    }
}
