/*
 * Checks event tracking in the push SDK against the push server that SdkScenario starts before
 * each test. A tracked event must reach the app_activity_ngn path with a lower-cased name, its
 * payload object, and the device GUID as pushid. An event without a payload object must never be
 * posted. When the server is down the network worker fails; once the server is back on the same
 * port, a foreground activity brings the sync worker to upload the held event.
 */
package in.netcore.smartechfcm;

import android.app.Activity;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import in.netcore.smartechfcm.server.PushServiceStandIn;
import in.netcore.smartechfcm.workmanager.SlaveDBEventUploadWorker;
import in.netcore.smartechfcm.workmanager.SlaveNetworkWorker;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class EventTrackingTest extends SdkScenario {

    @Test
    public void trackedEventReachesTheServiceWithItsNameAndPayload() throws Exception {
        NetcoreSDK.track(app, "Coupon Applied", "{\"payload\":{\"code\":\"FIRST50\",\"discount\":\"50\"}}");

        JSONObject event = await("app_activity_ngn", 1).get(0);
        assertEquals("coupon applied", event.getString("eventname"));
        assertEquals("FIRST50", event.getJSONObject("payload").getString("code"));
        assertEquals(NetcoreSDK.getGUID(app), event.getString("pushid"));
    }

    @Test
    public void eventWithoutPayloadObjectIsDropped() throws Exception {
        NetcoreSDK.track(app, "Refer Friend", "{\"refercode\":\"AB12\"}");
        NetcoreSDK.track(app, "Checkout Cart", "{\"payload\":{\"amount\":\"99\"}}");

        // The test waits for the valid event, then idles one more second so the dropped event
        // would have arrived had it been sent; the single-name list then proves it was not.
        await("app_activity_ngn", 1);
        idle(1000);
        assertEquals(asList("checkout cart"), names(server.received("app_activity_ngn")));
    }

    @Test
    public void failedUploadIsRetriedByTheSyncWorker() throws Exception {
        // The port is kept so the restarted server answers at the same URL the SDK was given.
        int port = URI.create(server.url()).getPort();
        // The registration upload must succeed first, so the failure counted next can only come
        // from the tracked event.
        waitFor(() -> uploads(SlaveNetworkWorker.class, WorkInfo.State.SUCCEEDED) > 0 ? true : null); // registration
        server.stop();
        NetcoreSDK.track(app, "Payment Failed", "{\"payload\":{\"amount\":\"499\"}}");
        waitFor(() -> uploads(SlaveNetworkWorker.class, WorkInfo.State.FAILED) > 0 ? true : null);

        server = PushServiceStandIn.start(port);
        // the app coming to the foreground sends an app event, which (re)schedules the periodic sync
        Robolectric.buildActivity(Activity.class).setup();

        assertEquals(asList("payment failed"), names(await("app_activity_ngn", 1)));
        assertNotNull(waitFor(() -> uploads(SlaveDBEventUploadWorker.class, WorkInfo.State.SUCCEEDED) > 0 ? true : null));
    }

    /**
     * Work is looked up by a tag equal to the worker's class name, and get() blocks until
     * WorkManager answers.
     */
    private int uploads(Class<?> worker, WorkInfo.State state) throws Exception {
        int count = 0;
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get()) {
            if (info.getState() == state) count++;
        }
        return count;
    }

    private static List<String> names(List<JSONObject> events) {
        List<String> names = new ArrayList<>();
        for (JSONObject event : events) names.add(event.optString("eventname"));
        return names;
    }
}
