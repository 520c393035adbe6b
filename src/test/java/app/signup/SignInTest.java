/*
 * Exercises the sign-in screen against a BackendServer that is started for each test, with
 * ApiClient pointed at it and reset to null afterwards. Small helpers type into and click views on
 * the Login activity, idling the main looper after each click, and check the next started activity
 * or the latest toast. signUp fills the form and enters the phone code that PhoneAuthProvider
 * recorded, either as sent or with one digit changed. signedIn is public and static so other tests
 * can seed a full-profile user and sign in on a fresh Login against their own server. Facebook and
 * Google account choice is faked by returning a KEY_ACCOUNT_NAME result to the chooser started for
 * result.
 */
package app.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.backend.BackendServer;
import com.galrara.backend.Store;
import com.galrara.ui.Splash;
import com.galrara.ui.home.Home;
import com.galrara.ui.login.Login;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import app.preferences.PreferenceStore;

/** The way in: sign-in, guest, sign-up with the phone code, password reset, Facebook and Google. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private BackendServer server;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        // The base URL is set before Login is built, so the screen's first requests go to this
        // server.
        ApiClient.setBaseUrl(server.url());
        login = Robolectric.buildActivity(Login.class).setup().get();
        // Runs work that the activity posted during setup before any test step starts.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the base URL so a later test does not reach the server stopped here.
        ApiClient.setBaseUrl(null);
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms each time, so the wait is
     * about 10 seconds; the final assertTrue checks the condition once more and fails the test if
     * it is still false.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Casts to TextView, so the id must name a text field in the activity's current layout.
     */
    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    /**
     * Idling after the click lets handlers that post to the main thread finish before the next
     * step.
     */
    private void click(int id) {
        login.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Peeks without consuming the intent, so repeated checks inside await keep seeing it; it
     * returns false when nothing has been started.
     */
    private boolean started(Class<?> cls) {
        Intent next = shadowOf(login).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(cls.getName());
    }

    /**
     * Only the most recent toast counts; earlier ones are not checked.
     */
    private boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Adds the user straight to the server store with a fresh id, the names Ravi and Kumar, and
     * country code 91, without going through sign-up.
     */
    private static Store.User addUser(BackendServer server, String email, String password, String mobile) {
        Store.User u = new Store.User();
        u.id = server.store.newId();
        u.email = email;
        u.password = password;
        u.first_name = "Ravi";
        u.last_name = "Kumar";
        u.mobile = mobile;
        u.country_code = "91";
        server.store.users.add(u);
        return u;
    }

    /** For other tests: a user with a full profile, signed in on the sign-in screen. */
    public static Store.User signedIn(BackendServer server) throws InterruptedException {
        // Fills every profile field so the signed-in user counts as having a full profile for the
        // caller's tests.
        Store.User u = addUser(server, "ravi@example.com", "secret1", "9876543210");
        u.birth_date = "1990-07-15";
        u.birth_time = "14:30:00";
        u.birth_place = "Pune";
        u.occupation = "Engineer";
        u.marital_status = "unmarried";
        u.gender = "male";
        // A bare instance is built outside JUnit so that the private helpers can run; setUp never
        // runs for it, so the caller's server must already be started and ApiClient pointed at it.
        SignInTest test = new SignInTest();
        test.server = server;
        test.login = Robolectric.buildActivity(Login.class).setup().get();
        ShadowLooper.idleMainLooper();
        test.signIn(u.email, u.password);
        // Returns only once Home has been started, which means the sign-in succeeded.
        await(() -> test.started(Home.class));
        return u;
    }

    private void signIn(String email, String password) {
        type(R.id.etEmail, email);
        type(R.id.etPassword, password);
        click(R.id.btnSignin);
    }

    /** Fills the sign-up form, sends it, and enters the code sent, or a wrong one, in the code dialog. */
    private void signUp(boolean rightCode) throws InterruptedException {
        click(R.id.tv_signup);
        type(R.id.etfirstname, "Ravi Kumar");
        type(R.id.etEmail, "ravi@example.com");
        type(R.id.etmobile, "9876543210");
        type(R.id.etPassword, "secret1");
        type(R.id.etconfirmpassword, "secret1");
        login.findViewById(R.id.cbmale).performClick();
        login.findViewById(R.id.cbterms).performClick();
        click(R.id.btnSignup);
        // After the sign-up tab is chosen, the form fragment sits in the fragment container, and
        // the verification dialog is its child.
        SignUpFragment form = (SignUpFragment) ((Login) login).getSupportFragmentManager().findFragmentById(R.id.fragment);
        await(() -> form.getChildFragmentManager().findFragmentByTag("verification") != null);
        // The number sent for verification is "+", then country code 91, then the mobile number:
        // "+919876543210".
        assertEquals("+919876543210", PhoneAuthProvider.getLastPhoneNumber());
        VerificationDialog dialog = (VerificationDialog) form.getChildFragmentManager().findFragmentByTag("verification");
        ShadowLooper.idleMainLooper();
        char[] code = PhoneAuthProvider.getLastSentCode().toCharArray();
        if (!rightCode) {
            // The first digit is raised by one modulo 10, so '4' becomes '5' and '9' becomes '0',
            // and only that digit is wrong.
            code[0] = (char) ('0' + (code[0] - '0' + 1) % 10);
        }
        for (char digit : code) {
            // Pin buttons are indexed by digit value: the character '7' taps pinViews[7].
            dialog.pinViews[digit - '0'].performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    private void assertNextStartGoesTo(Class<?> cls) {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Advances the main looper by two seconds so the splash screen's delayed routing runs
        // before its started activity is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(cls.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpWithTheSentCodeLandsOnHomeAndTheNextStartGoesHome() throws Exception {
        // FIRSTRUN is cleared up front, so the final splash check runs with it false.
        PreferenceStore.getInstance(login).putBoolean("FIRSTRUN", false);
        signUp(true);
        await(() -> started(Home.class));
        PreferenceStore prefs = PreferenceStore.getInstance(login);
        assertTrue(prefs.isLoggedIn());
        assertEquals("ravi@example.com", prefs.getString("EMAIL"));
        assertEquals("9876543210", prefs.getString("PHONE"));
        // A successful sign-up finishes the Login screen as well as starting Home.
        assertTrue(login.isFinishing());
        assertNextStartGoesTo(Home.class);
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        signUp(false);
        await(() -> toasted("Please enter a valid OTP"));
        assertFalse(started(Home.class));
        // A refused code must leave no account on the server.
        assertNull(server.store.userByEmail("ravi@example.com"));
    }

    @Test
    public void signUpFormChecksComeFirst() {
        click(R.id.tv_signup);
        type(R.id.etfirstname, "Ravi");
        type(R.id.etEmail, "ravi@example.com");
        type(R.id.etmobile, "98765");
        type(R.id.etPassword, "secret1");
        type(R.id.etconfirmpassword, "secret2");
        click(R.id.btnSignup);
        // The password match is checked first, even though the mobile number is short and no
        // gender is chosen.
        assertTrue(toasted("Both password must be same"));
        type(R.id.etconfirmpassword, "secret1");
        login.findViewById(R.id.cbfemale).performClick();
        click(R.id.btnSignup);
        assertTrue(toasted("Enter valid mobile"));
        // After a failed check the button stays enabled, so the form can be sent again.
        assertTrue(login.findViewById(R.id.btnSignup).isEnabled());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneLandsOnHome() throws Exception {
        addUser(server, "ravi@example.com", "secret1", "9876543210");
        signIn("ravi@example.com", "wrong");
        await(() -> toasted("Invalid e-mail or password"));
        assertFalse(started(Home.class));
        signIn("ravi@example.com", "secret1");
        await(() -> started(Home.class));
        assertTrue(PreferenceStore.getInstance(login).isLoggedIn());
        // The stored name joins the first and last names with a space: "Ravi" + " " + "Kumar".
        assertEquals("Ravi Kumar", PreferenceStore.getInstance(login).getString("NAME"));
    }

    @Test
    public void skipSignsInAsGuest() throws Exception {
        click(R.id.tv_skiplogin);
        await(() -> started(Home.class));
        PreferenceStore prefs = PreferenceStore.getInstance(login);
        assertFalse(prefs.isLoggedIn());
        assertEquals("Guest User", prefs.getString("NAME"));
        // A guest is not marked as logged in but still receives a non-empty API key.
        assertFalse(prefs.getString("API_KEY").isEmpty());
    }

    @Test
    public void aResetPasswordWorksAtTheNextSignIn() throws Exception {
        addUser(server, "ravi@example.com", "secret1", "9876543210");
        click(R.id.tv_forgotpassword);
        // Reset is requested by phone number, not by e-mail.
        type(R.id.etemailorphone, "9876543210");
        click(R.id.tv_sendotp);
        await(() -> toasted("OTP sent"));
        type(R.id.etotp, PhoneAuthProvider.getLastSentCode());
        type(R.id.etPassword, "newpass1");
        type(R.id.etconfirmpass, "newpass1");
        click(R.id.btnreset);
        await(() -> toasted("Reset Password Successfully"));
        // Waits for the sign-in form to return after the reset.
        await(() -> login.findViewById(R.id.btnSignin) != null);
        // The old password must now be refused.
        signIn("ravi@example.com", "secret1");
        await(() -> toasted("Invalid e-mail or password"));
        signIn("ravi@example.com", "newpass1");
        await(() -> started(Home.class));
    }

    @Test
    public void facebookSignsInAKnownAccount() throws Exception {
        addUser(server, "ravi@example.com", "secret1", "9876543210");
        click(R.id.btfblogin);
        // Takes the account chooser intent started for result and answers it with an e-mail that
        // is already in the store.
        Intent chooser = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ravi@example.com"));
        await(() -> started(Home.class));
        assertEquals("ravi@example.com", PreferenceStore.getInstance(login).getString("EMAIL"));
    }

    @Test
    public void googleSendsAnUnknownAccountToSignUpWithoutPassword() throws Exception {
        click(R.id.btgooglelogin);
        Intent chooser = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "new@example.com"));
        await(() -> login.findViewById(R.id.btnSignup) != null);
        assertEquals("new@example.com", ((TextView) login.findViewById(R.id.etEmail)).getText().toString());
        // An account that signs up through Google gets no password field.
        assertEquals(View.GONE, login.findViewById(R.id.etPassword).getVisibility());
    }
}
