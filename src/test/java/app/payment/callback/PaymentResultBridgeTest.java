/*
 * Drives PaymentResultBridge directly, the way the payment page's script would, and checks what
 * reaches the merchant callback and the host activity. setUp puts a UpiConfig with a 3000 ms
 * merchant response timeout and a recording PayUUPICallback into SdkState.SINGLETON before it
 * builds the bridge. Each test then reads the bridge's reports from the merchant list and from the
 * activity's shadow. Every test idles the main looper before asserting, so work the bridge posts
 * there has run.
 */
package app.payment.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.upi.sdk.SdkState;
import payu.sdk.analytics.AnalyticsBuffer;

/** J3: the gateway's payment page reports its outcome through the JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultBridgeTest {
    /**
     * Each callback appends one line of the form "<kind> <payu result> <merchant response>", so a
     * test can check the whole list's toString in one assertion.
     */
    private final List<String> merchant = new ArrayList<>();
    private Activity activity;
    private PaymentResultBridge bridge;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpiConfig config = new UpiConfig();
        // The timeout test outruns these 3000 ms by idling the looper for 4 s.
        config.setMerchantResponseTimeout(3000);
        SdkState.SINGLETON.paymentConfig = config;
        SdkState.SINGLETON.upiCallback = new PayUUPICallback() {
            @Override
            public void onPaymentSuccess(String payuResult, String merchantResponse) {
                merchant.add("success " + payuResult + " " + merchantResponse);
            }

            @Override
            public void onPaymentFailure(String payuResult, String merchantResponse) {
                merchant.add("failure " + payuResult + " " + merchantResponse);
            }
        };
        // The bridge gets the same config object that SdkState holds, so both see the same
        // timeout.
        bridge = new PaymentResultBridge(activity, AnalyticsBuffer.getInstance(activity, "local_cache_analytics"), config);
    }

    @Test
    public void failedPaymentReachesTheMerchantAsFailure() {
        // A failure report followed by the merchant page's answer must reach the merchant as one
        // failure call carrying both strings, and the activity must be finishing.
        bridge.onPayuFailure("{\"status\":\"failure\"}");
        bridge.onSuccess("merchant page");
        ShadowLooper.idleMainLooper();
        assertEquals("[failure {\"status\":\"failure\"} merchant page]", merchant.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void merchantPageThatNeverAnswersEndsAfterTheTimeout() {
        // With no merchant answer, nothing reaches the merchant at first. After 4 s of looper
        // time, past the 3000 ms timeout, the success is delivered with a null merchant response.
        bridge.onPayuSuccess("{\"status\":\"success\"}");
        ShadowLooper.idleMainLooper();
        assertEquals(0, merchant.size());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(4));
        assertEquals("[success {\"status\":\"success\"} null]", merchant.toString());
    }

    @Test
    public void cancelReturnsTheResultWithoutCallingTheMerchant() {
        // Cancel must set RESULT_CANCELED with the text under the "result" extra, and must not
        // touch the merchant callback.
        bridge.onCancel("user cancelled");
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("user cancelled", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals(0, merchant.size());
    }
}
