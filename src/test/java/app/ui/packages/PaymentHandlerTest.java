/*
 * Tests PaymentHandler's UPI intent flow against a local payment gateway. setUp puts a config and
 * the Merchant callback on the SDK singleton, builds the Host activity, and hands the handler an
 * initiate reply carrying merchant, amount, token, verify URL and one app. Each test then launches
 * the app, verifies or times out, and waitFor polls until Merchant records an outcome. The cases
 * show that success reported by the app still fails unless the gateway was paid for token TOK1. A
 * timeout or an undecodable verify reply also fails the payment.
 */
package app.ui.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.payu.gateway.PayUGateway;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.upi.sdk.SdkState;
import app.upi.sdk.listener.PaymentCallbackHost;

/** J1: the UPI intent payment, from the initiate reply to the gateway's verify answer. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHandlerTest {
    /** The UPI SDK's payment screen (part of the SDK, not of this repository). */
    public static class Host extends Activity implements PaymentCallbackHost {
        /**
         * Keeps the parsed initiate reply so a test can read the apps it offers.
         */
        PaymentResult initiate;

        @Override
        public void onInitiateResult(PaymentResult result) {
            initiate = result;
        }

        @Override
        public void onAppSelected(String packageName) {
        }
    }

    /**
     * Records the first argument of each outcome callback; failed shows that onPaymentFailure ran
     * even when payuResult is null.
     */
    static class Merchant extends PayUUPICallback {
        String success, failure;
        boolean failed;

        @Override
        public void onPaymentSuccess(String payuResult, String merchantResponse) {
            success = payuResult;
        }

        @Override
        public void onPaymentFailure(String payuResult, String merchantResponse) {
            failure = payuResult;
            failed = true;
        }
    }

    private PayUGateway gateway;
    private Merchant merchant;
    private Host host;
    private PaymentHandler handler;

    @Before
    public void setUp() throws Exception {
        gateway = new PayUGateway().start();
        merchant = new Merchant();
        SdkState.SINGLETON.paymentConfig = new UpiConfig();
        SdkState.SINGLETON.upiCallback = merchant;
        host = Robolectric.buildActivity(Host.class).setup().get();
        // The string given to the constructor is the request post data; the initiate reply is then
        // delivered by calling the network callback directly with the tag initiate.
        handler = new PaymentHandler(host, "key=K1&txnId=T1&amount=10.00&bankcode=INTENT");
        // returnUrl points at the gateway's verify path. The merchant name contains & and # so the
        // test can check that they survive in the launched link's query.
        JSONObject reply = new JSONObject().put("merchantName", "Shop & Co #1").put("merchantVpa", "shop@upi")
                .put("referenceId", "R1").put("amount", "10.00").put("token", "TOK1")
                .put("returnUrl", gateway.url() + "/upi/verify")
                .put("apps", new JSONArray().put(new JSONObject().put("name", "BHIM").put("package", "in.bhim")));
        handler.onPayuNetworkAsyncTaskResponse(reply.toString(), "initiate");
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 seconds), running the main looper each time so
     * posted callbacks fire; fails the test if the condition is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void upiAppPaymentIsUnpaidUnlessTheGatewayGotPaid() throws Exception {
        assertEquals("in.bhim", host.initiate.apps.get(0).packageId);
        handler.launchUpiApp("in.bhim");
        // The launched intent targets the chosen package, and its UPI link's pn, am and cu
        // parameters carry the merchant name, the amount and INR.
        Intent sent = shadowOf(host).getNextStartedActivityForResult().intent;
        Uri link = sent.getData();
        assertEquals("in.bhim", sent.getPackage());
        assertEquals("Shop & Co #1", link.getQueryParameter("pn"));
        assertEquals("10.00", link.getQueryParameter("am"));
        assertEquals("INR", link.getQueryParameter("cu"));

        // The app reports success, but gateway.pay was never called, so verification ends in
        // failure and the host finishes.
        handler.verifyTransaction("success", "");
        waitFor(() -> merchant.failure != null);
        assertNull(merchant.success);
        assertTrue(host.isFinishing());
    }

    @Test
    public void paidTransactionReachesTheMerchantAsSuccess() throws Exception {
        gateway.pay("TOK1");
        handler.launchUpiApp("in.bhim");
        handler.verifyTransaction("success", "");
        waitFor(() -> merchant.success != null);
        assertEquals("success", new JSONObject(merchant.success).getJSONObject("result").getString("status"));
    }

    @Test
    public void timeoutFailsTheTransactionEvenIfTheGatewayWouldPay() throws Exception {
        gateway.pay("TOK1");
        handler.launchUpiApp("in.bhim");
        // Running TimeoutTask directly, with no verify call, fails the payment even though TOK1 is
        // paid.
        new TimeoutTask(handler).run();
        waitFor(() -> merchant.failure != null);
        assertNull(merchant.success);
    }

    @Test
    public void verifyReplyThatIsNotBase64IsAFailure() {
        // This reply is handled synchronously, so the failure flag and the finishing host can be
        // checked without waiting.
        handler.onPayuNetworkAsyncTaskResponse("%%%", "VERIFY");
        assertTrue(merchant.failed);
        assertNull(merchant.success);
        assertTrue(host.isFinishing());
    }
}
