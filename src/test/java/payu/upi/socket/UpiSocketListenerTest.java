/*
 * Robolectric tests that hand payloads straight to UpiSocketListener, one listener per event type,
 * for a UpiSocketClient built on a socket that is never connected. Merchant outcomes are collected
 * through the PayUUPICallback set in SdkState.SINGLETON, and error codes through the callback set
 * in SdkConfig.SINGLETON, so each test checks which of the two static hooks fired. receive idles
 * the main looper after each call, so anything the listener posts to the main thread runs before
 * the assertions.
 */
package payu.upi.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.payu.upisdk.callbacks.PayUUPICallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.upi.sdk.SdkState;
import checkout.sdk.upi.core.SdkConfig;
import io.socket.client.IO;

/** J2: the UPI verification over PayU's push socket (no server: the socket never connects). */
@RunWith(RobolectricTestRunner.class)
public class UpiSocketListenerTest {
    private final List<String> merchant = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();
    private Activity activity;
    private UpiSocketClient client;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // IO.socket only creates the socket and nothing here connects it, so the tests call the
        // listener directly instead of waiting for socket events.
        client = new UpiSocketClient(activity, IO.socket("http://127.0.0.1:9"), "K1", "T1");
        // Both singletons are static, so each setUp replaces their callbacks with ones that write
        // to this test's lists.
        SdkConfig.SINGLETON.callback = (code, message) -> errors.add(code);
        SdkState.SINGLETON.upiCallback = new PayUUPICallback() {
            @Override
            public void onPaymentSuccess(String payuResult, String merchantResponse) {
                merchant.add("success");
            }

            @Override
            public void onPaymentFailure(String payuResult, String merchantResponse) {
                merchant.add("failure");
            }
        };
    }

    /**
     * The type picks the event the listener handles: these tests pair 2 with a connect error, and
     * 4 and 5 with status JSON.
     */
    private void receive(int type, Object payload) {
        new UpiSocketListener(client, type).call(payload);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void verificationResponseEndsTheTransaction() throws Exception {
        // Type 4 with a pending status reaches no merchant callback. Type 5 with failure does, and
        // afterwards the client's static activity reference is expected to be cleared.
        receive(4, new JSONObject().put("status", "pending"));
        assertEquals(0, merchant.size());
        receive(5, new JSONObject().put("status", "failure"));
        assertEquals("[failure]", merchant.toString());
        assertNull(UpiSocketClient.activityRef.get());
    }

    @Test
    public void paidVerificationIsReportedAsSuccess() throws Exception {
        receive(5, new JSONObject().put("status", "success"));
        assertEquals("[success]", merchant.toString());
    }

    @Test
    public void payloadThatIsNotJsonIsReportedAsError1003() {
        // A String that is not JSON is expected to reach the error callback with code 1003 and no
        // merchant callback.
        receive(5, "not json");
        assertEquals("[1003]", errors.toString());
        assertEquals(0, merchant.size());
    }

    @Test
    public void offlineConnectErrorGivesUpWithCode2() {
        // With no active network, an UnknownHostException on connect is expected to give code 2
        // and to clear the activity reference.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        receive(2, new UnknownHostException("push.payu.in"));
        assertEquals("[2]", errors.toString());
        assertNull(UpiSocketClient.activityRef.get());
    }
}
