/*
 * Exercises TeldetraProfile for teldetra 1 against the local server. open builds the activity with
 * the id and name extras and waits for the fragment's teldetraDetail to load. child finds the
 * dialogs the fragment shows by tag. The signed-in tests cover three paths: call now (the user's
 * own number is called directly, another number only after a phone code), ask query leading to
 * QueryForm, and low balance leading to RechargeActivity. The guest test checks the sign-in prompt
 * and that no call record is created.
 */
package app.teldetra.profile;

import static app.signup.SignInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.backend.BackendServer;
import com.galrara.ui.login.Login;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.query.QueryForm;
import com.galrara.ui.wallet.RechargeActivity;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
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
import app.teldetra.dialog.AskQueryDialog;
import app.teldetra.dialog.BalanceDialog2;
import app.teldetra.dialog.CallNowDialog;
import app.teldetra.dialog.CallResponseDialog;
import app.teldetra.dialog.LoginPromptDialog;

/** A teldetra's profile: calling them, and the sign-in prompt for a guest. */
@RunWith(RobolectricTestRunner.class)
public class TeldetraProfileTest {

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

    /**
     * astrologerid is passed as an int extra. The signed-in tests call signedIn before open, so
     * the profile loads for that user.
     */
    private TeldetraProfileFragment open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeldetraProfile.class)
                .putExtra("astrologerid", 1).putExtra("astrologername", "asha verma");
        Activity activity = Robolectric.buildActivity(TeldetraProfile.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        TeldetraProfileFragment profile = (TeldetraProfileFragment) ((TeldetraProfile) activity)
                .getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The fragment is usable only once teldetraDetail is non-null, which happens after the
        // server reply is handled.
        await(() -> profile.teldetraDetail != null);
        return profile;
    }

    /**
     * Dialogs are shown from the fragment, so they live in its child fragment manager, not the
     * activity's. The tags used here are call, askquery, chat and login.
     */
    private static Fragment child(TeldetraProfileFragment profile, String tag) {
        return profile.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void callNowPlacesACallToTheUsersOwnNumber() throws Exception {
        SignInTest.signedIn(server);
        TeldetraProfileFragment profile = open();
        profile.binding.llCallnow.performClick();
        await(() -> child(profile, "call") != null);
        CallNowDialog dialog = (CallNowDialog) child(profile, "call");
        ShadowLooper.idleMainLooper();
        // The mobile field is prefilled with the signed-in user's number; calling it unchanged
        // places the call at once, with for set to self and the teldetra's id.
        assertEquals("9876543210", dialog.binding.etmobile.getText().toString());
        dialog.binding.llCallnow.performClick();
        await(() -> server.store.calls.size() == 1);
        JsonObject call = server.store.calls.get(0);
        assertEquals("self", call.get("for").getAsString());
        assertEquals(1, call.get("fk_astro_id").getAsInt());
        await(() -> "You will get a call on 9876543210 shortly".equals(ShadowToast.getTextOfLatestToast()));
        // Once the call is placed, the "call" tag holds a CallResponseDialog instead of the
        // CallNowDialog.
        assertTrue(child(profile, "call") instanceof CallResponseDialog);
    }

    @Test
    public void anotherNumberIsCalledOnlyWithTheCodeSentToIt() throws Exception {
        SignInTest.signedIn(server);
        TeldetraProfileFragment profile = open();
        profile.binding.llCallnow.performClick();
        await(() -> child(profile, "call") != null);
        CallNowDialog dialog = (CallNowDialog) child(profile, "call");
        ShadowLooper.idleMainLooper();
        dialog.binding.etmobile.setText("9123456789");
        dialog.binding.llCallnow.performClick();
        await(() -> profile.otpDialog.isShowing());
        // A number other than the user's starts phone verification with +91 prepended, and no call
        // record exists until verification passes.
        assertEquals("+919123456789", PhoneAuthProvider.getLastPhoneNumber());
        String code = PhoneAuthProvider.getLastSentCode();
        // Builds a wrong code by changing only the first digit: 123456 becomes 023456 and 012345
        // becomes 112345, so the first character always differs from the sent code.
        profile.otpInput.setText(code.charAt(0) == '0' ? "1" + code.substring(1) : "0" + code.substring(1));
        profile.otpDialog.findViewById(R.id.ll_verify).performClick();
        await(() -> "Please enter a valid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.store.calls.size());
        // After the resend, the code is read again, so the second attempt uses whatever code was
        // sent last.
        profile.otpDialog.findViewById(R.id.tvResendotp).performClick();
        await(() -> profile.otpDialog.isShowing());
        profile.otpInput.setText(PhoneAuthProvider.getLastSentCode());
        profile.otpDialog.findViewById(R.id.ll_verify).performClick();
        await(() -> server.store.calls.size() == 1);
        // The placed call records the other number, without the +91 prefix, in from_.
        assertEquals("9123456789", server.store.calls.get(0).get("from_").getAsString());
    }

    @Test
    public void chatOpensTheQueryFormForTheTeldetra() throws Exception {
        SignInTest.signedIn(server);
        TeldetraProfileFragment profile = open();
        profile.binding.llAskquery.performClick();
        await(() -> child(profile, "askquery") != null);
        AskQueryDialog dialog = (AskQueryDialog) child(profile, "askquery");
        ShadowLooper.idleMainLooper();
        // The free-minutes text keeps a leading space, as " 2 Min".
        assertEquals(" 2 Min", dialog.binding.freeMinutesText.getText().toString());
        dialog.binding.askQueryLayout.performClick();
        Intent next = shadowOf(profile.getActivity()).getNextStartedActivity();
        assertEquals(QueryForm.class.getName(), next.getComponent().getClassName());
        // QueryForm receives the whole teldetra as JSON in teldetraRes, which decodes back to
        // astro id 1.
        assertEquals(1, new Gson().fromJson(next.getStringExtra("teldetraRes"), AllAstroloerModel.Teldetra.class).getAstro_id());
    }

    @Test
    public void chatWithoutBalanceAsksForARecharge() throws Exception {
        // With chatCount set to 1, the ask-query tap opens the balance dialog under the tag chat
        // instead of askquery.
        SignInTest.signedIn(server).chatCount = 1;
        TeldetraProfileFragment profile = open();
        profile.binding.llAskquery.performClick();
        await(() -> child(profile, "chat") != null);
        BalanceDialog2 dialog = (BalanceDialog2) child(profile, "chat");
        ShadowLooper.idleMainLooper();
        // Spaces are stripped before the comparison, so only the rupee sign and 75 are checked.
        assertEquals("\u20b975", dialog.binding.tvMinBalance.getText().toString().replace(" ", ""));
        dialog.binding.llrecharge.performClick();
        Intent next = shadowOf(profile.getActivity()).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aGuestIsAskedToSignInFirst() throws Exception {
        // signedIn is not called here, so the user is a guest; one looper pass after the tap is
        // enough for the login prompt to appear.
        TeldetraProfileFragment profile = open();
        profile.binding.llCallnow.performClick();
        ShadowLooper.idleMainLooper();
        LoginPromptDialog prompt = (LoginPromptDialog) child(profile, "login");
        prompt.binding.llGotologin.performClick();
        Intent next = shadowOf(profile.getActivity()).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertEquals(0, server.store.calls.size());
    }
}
