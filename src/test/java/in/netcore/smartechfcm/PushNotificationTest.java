/*
 * Feeds pushes to the SDK as a map with a single "data" entry holding the message JSON, then
 * checks what follows. The SDK must store the notification, show it once and post pn_deliver once
 * per trid, even when the same push arrives twice. A tap must post pn_open and open the deeplink
 * as a VIEW intent. A carousel push must show its first item, and the right arrow must move it on;
 * the carousel images are served by the test server from bitmaps built by png.
 */
package in.netcore.smartechfcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galrara.R;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes as MyFirebaseMessagingService hands them on: NetcoreSDK.handleNotification(context, remoteMessage.getData()). */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends SdkScenario {

    @Test
    public void pushIsStoredShownAndDeliveredOncePerTrid() throws Exception {
        Map<String, String> push = push(message("tr-1"));
        // Only the first call's result is checked; the repeat with the same trid must add no
        // notification, no stored entry and no second delivery post.
        assertTrue(NetcoreSDK.handleNotification(app, push));
        NetcoreSDK.handleNotification(app, push);

        assertEquals("tr-1", await("pn_deliver", 1).get(0).getString("trid"));
        List<Notification> shown = notifications().getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your horoscope", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("tr-1", NetcoreSDK.getNotifications(app).getJSONObject(0).getString("tr_id"));
        assertEquals(1, NetcoreSDK.getNotifications(app).length());
        // Idling a second after the first delivery gives a duplicate post time to arrive before
        // the count is taken.
        idle(1000);
        assertEquals(1, server.received("pn_deliver").size());
    }

    @Test
    public void tapSendsOpenEventAndOpensDeepLink() throws Exception {
        NetcoreSDK.handleNotification(app, push(message("tr-2")));
        // Sending the content intent is what the system does on a tap.
        notifications().getAllNotifications().get(0).contentIntent.send();

        assertEquals("tr-2", await("pn_open", 1).get(0).getString("trid"));
        // The server keeps a status per trid, so "open" shows the open post was matched to tr-2.
        assertEquals("open", server.pushStatus("tr-2"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://galrara.example/horoscope/today"), opened.getData());
    }

    @Test
    public void carouselWithTwoImagesShowsAndNextArrowMovesIt() throws Exception {
        // Both images are registered before the push so the SDK can download them from the
        // server's img/ path.
        server.putImage("aries.png", png(Color.RED));
        server.putImage("taurus.png", png(Color.BLUE));
        JSONArray items = new JSONArray()
                .put(new JSONObject().put("imgUrl", server.url() + "img/aries.png").put("imgTitle", "Aries").put("imgMsg", "Bold day"))
                .put(new JSONObject().put("imgUrl", server.url() + "img/taurus.png").put("imgTitle", "Taurus").put("imgMsg", "Calm day"));
        NetcoreSDK.handleNotification(app, push(message("tr-3").put("carousel", items)));

        assertEquals("Aries", waitFor(this::carouselPage));
        expandedCarousel().findViewById(R.id.ivArrowRight).performClick();

        // The arrow click does not change the notification at once, so this polls until the title
        // is no longer the first item's and returns the new one.
        assertEquals("Taurus", waitFor(() -> "Aries".equals(carouselPage()) ? null : carouselPage()));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class));
    }

    /** The carousel's expanded view (notification id 4555) as the system draws it. */
    private View expandedCarousel() {
        Notification carousel = notifications().getNotification(4555);
        // bigContentView is a RemoteViews; apply inflates it into real views under a throwaway
        // FrameLayout so their text can be read.
        return carousel == null ? null : carousel.bigContentView.apply(app, new FrameLayout(app));
    }

    /** The title of the carousel item on show, null while there is no carousel. */
    private String carouselPage() {
        View expanded = expandedCarousel();
        return expanded == null ? null : ((TextView) expanded.findViewById(R.id.tvTitleText)).getText().toString();
    }

    /**
     * Every message shares the title, text and deeplink, and only trid differs between pushes.
     */
    private static JSONObject message(String trid) throws Exception {
        return new JSONObject().put("trid", trid).put("title", "Your horoscope").put("message", "Read today's reading")
                .put("deeplink", "https://galrara.example/horoscope/today");
    }

    private static Map<String, String> push(JSONObject data) {
        return Collections.singletonMap("data", data.toString());
    }

    /**
     * A solid 300 by 200 bitmap gives the carousel a real image to decode; the quality value of
     * 100 has no effect for PNG.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
