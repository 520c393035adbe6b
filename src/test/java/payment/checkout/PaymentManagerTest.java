/*
 * Robolectric tests that call PaymentManager's OTP, card BIN and user-data requests against a
 * gateway started for each test and check which callback answers. Screen implements the three
 * callback interfaces and appends one string per call. next() waits for the oldest string and
 * removes it, so each assertion matches exactly one callback, in arrival order. setUp builds the
 * manager with merchant, email and phone params and installs it as PaymentManager.instance;
 * tearDown stops the gateway.
 */
package payment.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.payu.gateway.PayUGateway;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import payment.checkout.listener.BankListCallback;
import payment.checkout.listener.OtpCallback;
import payment.checkout.listener.PaymentResultCallback;
import payment.checkout.model.BankItem;
import payment.checkout.model.PaymentError;

/** J4-J6: the checkout manager's requests, answered by the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentManagerTest {
    /** Records what reaches a checkout screen, as "callback text". */
    static class Screen implements OtpCallback, PaymentResultCallback, BankListCallback {
        final List<String> calls = new ArrayList<>();

        public void onOtpSent(String response, String tag) { calls.add("otpSent"); }
        public void onSuccess(BankItem bank, String tag) { calls.add("bank " + bank.bankName); }
        public void onBanksLoaded(HashMap<String, BankItem> banks, String tag) { calls.add("banks " + banks.keySet()); }
        public void onFailure(PaymentError error, String tag) { calls.add("failure " + error.message); }
        public void onError(String message, String tag) { calls.add("error " + message); }
        /**
         * Recorded as "invalid" plus the message; the tests expect it for a phone number that is
         * too short and for a card number that is too short.
         */
        public void D(String message, String tag) { calls.add("invalid " + message); }
    }

    private PayUGateway gateway;
    private PaymentManager manager;
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        gateway = new PayUGateway().start();
        // Static, so this points PaymentClient at the gateway of the current test.
        PaymentClient.baseUrl = gateway.url();
        manager = new PaymentManager();
        // An application context is enough here; fetchUserData takes the activity it acts on as an
        // argument.
        manager.context = RuntimeEnvironment.getApplication();
        manager.settings = new CheckoutSdk.AppSettings();
        manager.settings.params.put("merchantId", "M1");
        manager.settings.params.put("email", "asha@example.com");
        manager.settings.params.put("phone", "9876543210");
        // Also installed as the static instance, replacing any manager left by an earlier test.
        PaymentManager.instance = manager;
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    /**
     * Same polling as CheckoutFlowTest: up to 100 rounds of idling the main looper and sleeping 50
     * ms, then the assertion.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits until at least one callback is recorded, then takes the oldest; if an expected
     * callback never comes, the test fails inside waitFor.
     */
    private String next() throws InterruptedException {
        waitFor(() -> !screen.calls.isEmpty());
        return screen.calls.remove(0);
    }

    @Test
    public void otpIsSentOnlyToAKnownUser() throws Exception {
        // Before addUser the gateway knows no user for this phone, so a failure message is
        // expected. After the user is added, the same call gives otpSent, and a five-digit number
        // is refused as invalid params.
        manager.sendOtp(screen, "9876543210", "login");
        assertEquals("failure User credentials do not exist. Please pay without login (go back) or register and pay.", next());
        gateway.addUser("9876543210", "asha@example.com", "Asha");
        manager.sendOtp(screen, "9876543210", "login");
        assertEquals("otpSent", next());
        manager.sendOtp(screen, "98765", "login");
        assertEquals("invalid Invalid params", next());
    }

    @Test
    public void cardBinIsLookedUpByItsFirstSixDigits() throws Exception {
        // Only 411111 is registered. The 16-digit number matches on its first six digits, the
        // other number fails, the batch lookup returns only the known BIN as a key, and four
        // digits are refused as an invalid card number.
        gateway.addBin("411111", "HDFC Bank", "CC");
        manager.fetchBinDetails(screen, "4111111111111111", "bin");
        assertEquals("bank HDFC Bank", next());
        manager.fetchBinDetails(screen, "5555555555554444", "bin");
        assertEquals("failure Invalid bin", next());
        manager.fetchMultipleBinDetails(screen, new ArrayList<>(Arrays.asList("411111", "555555")), "bins");
        assertEquals("banks [411111]", next());
        manager.fetchBinDetails(screen, "4111", "bin");
        assertEquals("invalid Invalid card number", next());
    }

    @Test
    public void userDataOfAnUnknownUserEndsTheCheckout() throws Exception {
        // Built without setup(), so only the constructor has run; an unknown user is expected to
        // make fetchUserData finish the activity and leave userData null.
        PayUmoneyActivity checkout = Robolectric.buildActivity(PayUmoneyActivity.class).get();
        manager.fetchUserData(checkout, "P1", "user");
        waitFor(checkout::isFinishing);
        assertNull(checkout.userData);

        gateway.addUser("9876543210", "asha@example.com", "Asha");
        // With the user added, a fresh activity is expected to receive userData whose result holds
        // the registered name.
        PayUmoneyActivity known = Robolectric.buildActivity(PayUmoneyActivity.class).get();
        manager.fetchUserData(known, "P1", "user");
        waitFor(() -> known.userData != null);
        assertEquals("Asha", known.userData.result.getString("name"));
    }
}
