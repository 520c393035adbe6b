/*
 * Robolectric tests that drive the checkout's VPA check, login replies and payment confirmation
 * against a gateway started for each test, then assert what reaches toasts, input errors, the
 * activity result and login state. setUp resets the static PaymentClient.baseUrl and paymentId and
 * installs a fresh PaymentManager.instance with an activity context and amount and txnid params,
 * so every test starts from rebuilt static state. Replies that arrive later are awaited with
 * waitFor, which pumps the main looper between polls. tearDown stops the gateway.
 */
package payment.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;
import com.payu.gateway.PayUGateway;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import payment.checkout.config.PaymentConfig;
import payment.checkout.data.PaymentItem;
import payment.checkout.listener.LoginListener;
import payment.ui.view.fragment.LoginDialog;
import payment.ui.view.fragment.WalletFragment;
import payment.ui.view.fragments.UpiFragment;
import payment.ui.view.fragments.UpiVpaValidationCallback;

/** J5, J7, J8: login replies, the VPA check and the payment, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutFlowTest {
    /**
     * Started in setUp and stopped in tearDown; the wallet test calls pay("P1") on it before
     * launching the flow.
     */
    private PayUGateway gateway;
    private AppCompatActivity activity;
    private UpiFragment upi;
    private PaymentClient client;

    @Before
    public void setUp() throws Exception {
        gateway = new PayUGateway().start();
        // baseUrl and paymentId are static, so each test resets them to its own gateway and to P1,
        // the id the wallet test later expects back in the result.
        PaymentClient.baseUrl = gateway.url();
        PaymentClient.paymentId = "P1";
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        client = PaymentClient.forContext(activity);
        // Replacing the static singleton keeps login state and settings from an earlier test from
        // carrying over.
        PaymentManager.instance = new PaymentManager();
        PaymentManager.instance.context = activity;
        PaymentManager.instance.settings = new CheckoutSdk.AppSettings();
        PaymentManager.instance.settings.params.put("amount", "100");
        PaymentManager.instance.settings.params.put("txnid", "T1");
        // The fragment's fields are filled directly, then commitNow attaches it to the activity
        // synchronously, before any test body runs.
        upi = new UpiFragment();
        upi.paymentOption = new PaymentItem();
        upi.paymentOption.id = "UPI-1";
        upi.amount = 100;
        // TextInputLayout checks for a Material Components theme when it is built, so it gets a
        // context wrapped in one.
        upi.vpaInputLayout = new TextInputLayout(new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        activity.getSupportFragmentManager().beginTransaction().add(upi, "upi").commitNow();
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    /**
     * Polls up to 100 times, idling the main looper so posted callbacks run and sleeping 50 ms
     * between rounds, about 5 seconds in all; the final assertTrue fails the test if done never
     * became true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Feeds a raw reply straight into VpaValidationSuccessListener.onResponse, with a new
     * UpiVpaValidationCallback each time, so the test picks the reply text itself.
     */
    private void validateVpa(String reply) {
        UpiVpaValidationCallback check = new UpiVpaValidationCallback(upi, "asha@upi", new ProgressDialog(activity));
        new VpaValidationSuccessListener(client, new HashMap<>(), check, "vpa", "asha@upi").onResponse(reply);
    }

    @Test
    public void validVpaStartsAPaymentThatStaysUnpaid() throws Exception {
        // Reply "1" lets the flow go on to a payment; nothing called gateway.pay, so the test
        // expects the toast "unpaid" and the activity still open.
        validateVpa("1");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("unpaid", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidWalletPaymentIsConfirmedAndClosesTheCheckout() throws Exception {
        // Marking P1 paid before launchFlow lets the confirmation go through; the test waits for
        // the activity to finish and expects paymentId P1 inside the result object of the JSON
        // extra.
        gateway.pay("P1");
        PaymentConfig wallet = new PaymentConfig();
        wallet.paymentMode = "wallet";
        wallet.amount = 100;
        PaymentManager.instance.launchFlow(upi, wallet, false, activity, "pay");
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("P1", new JSONObject(shadowOf(activity).getResultIntent().getStringExtra("result")).getJSONObject("result").getString("paymentId"));
    }

    @Test
    public void refusedOrUnreadableVpaIsShownOnTheInput() {
        // Two failure shapes: "0" is a refusal and gives the incorrect-id error, while non-JSON
        // such as "<html>" gives the retry message. Both go to vpaInputLayout's error, so the
        // second call overwrites the first.
        validateVpa("0");
        assertEquals("Incorrect UPI id", String.valueOf(upi.vpaInputLayout.getError()));
        validateVpa("<html>");
        assertEquals("Unable to validate the UPI id, please try again", String.valueOf(upi.vpaInputLayout.getError()));
    }

    @Test
    public void loginWithATokenStartsTheSession() throws Exception {
        // A success reply that carries access_token is expected to mark PaymentManager.instance
        // logged in and to keep the reply in upi.apiResult.
        new LoginResponseCallback(client, "asha@example.com", "OTP", upi, "login", null)
                .onSuccess(new JSONObject().put("access_token", "AT1"));
        assertTrue(PaymentManager.instance.isLoggedIn());
        assertEquals("AT1", upi.apiResult.result.getString("access_token"));
    }

    @Test
    public void walletLoginWithoutATokenShowsTheReply() throws Exception {
        WalletFragment wallet = new WalletFragment();
        // errorText starts GONE so the later assertion can see the callback make it visible.
        wallet.errorText = new TextView(activity);
        wallet.errorText.setVisibility(View.GONE);
        upi.walletContract = wallet;
        LoginDialog dialog = new LoginDialog();
        dialog.show(activity.getSupportFragmentManager(), "login");
        // Idling lets the dialog's show transaction finish before the callback writes into the
        // dialog.
        ShadowLooper.idleMainLooper();
        // Under the validate_wallet_for_nitro_flow tag, a reply without access_token is expected
        // to put its message in both the wallet's and the dialog's error text and to leave the
        // client logged out.
        new LoginResponseCallback(client, "asha@example.com", "OTP", upi, "validate_wallet_for_nitro_flow", new LoginListener(dialog))
                .onSuccess(new JSONObject().put("message", "Wrong OTP"));
        assertFalse(client.isLoggedIn());
        assertEquals(View.VISIBLE, wallet.errorText.getVisibility());
        assertEquals("Wrong OTP", dialog.errorText.getText().toString());

        // A 401 response whose body holds error_description is expected to show that description
        // in the dialog. The body is given as raw bytes because the error reaches the callback
        // only through its NetworkResponse.
        VolleyError refused = new VolleyError(new NetworkResponse(401, "{\"error_description\":\"OTP expired\"}".getBytes(), false, 0, null));
        new LoginResponseCallback(client, "asha@example.com", "OTP", upi, "login", new LoginListener(dialog)).onError(refused);
        assertEquals("OTP expired", dialog.errorText.getText().toString());
    }
}
