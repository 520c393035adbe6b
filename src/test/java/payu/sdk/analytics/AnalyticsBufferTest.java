/*
 * Robolectric tests of AnalyticsBuffer's file-backed event queue. EventWriteTask adds JSON events
 * to an array stored in the app file local_cache_analytics, and the upload outcome decides whether
 * that file is emptied. After an offline flush and after both upload callbacks, writeLocked is
 * expected to be clear again. setUp drops the static singleton so each test gets a new buffer.
 */
package payu.sdk.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/** J11: analytics events are buffered in a file and leave it only after an upload got through. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsBufferTest {
    private Application app;
    private AnalyticsBuffer buffer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the static instance makes getInstance build a new buffer for this test's
        // application instead of returning the previous test's one.
        AnalyticsBuffer.instance = null;
        buffer = AnalyticsBuffer.getInstance(app, "local_cache_analytics");
    }

    @After
    public void tearDown() {
        // Cancelling the buffer's upload timer keeps scheduled uploads from running after the
        // test.
        buffer.uploadTimer.cancel();
    }

    private String stored() {
        return buffer.readFile(app, "local_cache_analytics", 0);
    }

    @Test
    public void eventsStayBufferedUntilAnUploadSucceeds() throws Exception {
        new EventWriteTask(buffer, "{\"event_key\":\"trxn_status_upi_sdk\"}").run();
        new EventWriteTask(buffer, "{\"event_key\":\"upi_socket\"}").run();
        assertEquals(2, new JSONArray(stored()).length());

        // With no active network, flush is expected to keep both events and to leave the buffer
        // unlocked.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AnalyticsBuffer.flush(buffer);
        assertFalse(buffer.writeLocked);
        assertEquals(2, new JSONArray(stored()).length());

        buffer.lock();
        // A failed upload keeps both events. Only onUploadSuccess empties the file, which then
        // reads back as an empty string, not "[]".
        buffer.onUploadFailure(new Exception("offline"));
        assertFalse(buffer.writeLocked);
        assertEquals(2, new JSONArray(stored()).length());

        buffer.lock();
        buffer.onUploadSuccess("{}");
        assertFalse(buffer.writeLocked);
        assertEquals("", stored());
    }

    @Test
    public void corruptBufferFileIsStartedAnew() throws Exception {
        // A truncated array is written first; the next event write is expected to replace it with
        // an array holding only the new event.
        try (FileOutputStream out = app.openFileOutput("local_cache_analytics", 0)) {
            out.write("[{\"broken".getBytes());
        }
        new EventWriteTask(buffer, "{\"event_key\":\"upi_socket\"}").run();
        assertEquals("[{\"event_key\":\"upi_socket\"}]", stored());
    }
}
