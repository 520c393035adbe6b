/*
 * Feeds pushes straight into the messaging service and checks what comes out. A push carries a
 * JSON "message" entry; each test looks at the notification posted with id 1, the
 * ".newnotification" broadcasts sent by the application and any activity started. Before each
 * test, IS_LOGIN is set to true. The cases cover a report push that opens the report, a chat
 * message held back for the chat already open, a query push sent on as a broadcast, and an
 * end-of-chat push that opens the summary.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galrara.notification.MyFirebaseMessagingService;
import com.galrara.ui.dialog.ChatCompletion;
import com.galrara.ui.reports.ReportDetail;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.preferences.PreferenceStore;

/** Job 16: a push is shown as a notification and routed, as the messaging service hands it on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NotificationManager manager;

    @Before
    public void signedIn() {
        // Every test runs as a signed-in user.
        PreferenceStore.getInstance(app).putBoolean("IS_LOGIN", true);
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * A new service is built and created for each push; the whole payload travels as one JSON
     * string under data key "message".
     */
    private void push(String message) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", message).build());
    }

    /**
     * Keeps only broadcasts whose action is the package name plus ".newnotification", the action
     * Home listens for.
     */
    private List<Intent> newNotificationBroadcasts() {
        List<Intent> found = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ((app.getPackageName() + ".newnotification").equals(i.getAction())) found.add(i);
        }
        return found;
    }

    @Test
    public void aReportPushIsShownWithTheAlertChannelAndOpensTheReport() {
        push("{\"notification_type\":\"report\",\"title\":\"Report ready\",\"message\":\"Your report is ready\",\"request_id\":\"12\"}");
        // The notification is posted with id 1.
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("Report ready", shadowOf(shown).getContentTitle());
        assertEquals("Your report is ready", shadowOf(shown).getContentText());
        // Report pushes use the "galrara_01" channel.
        assertEquals("galrara_01", shown.getChannelId());
        // The saved intent of the pending intent shows where a tap goes: ReportDetail with
        // "reportid" set to the request_id string.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ReportDetail.class.getName(), open.getComponent().getClassName());
        assertEquals("12", open.getStringExtra("reportid"));
    }

    @Test
    public void aChatMessageForTheOpenChatIsNotShownButHandedToTheScreen() {
        // CURRENTREQID 40 equals the request_id of the next push, so that message belongs to the
        // open chat.
        PreferenceStore.getInstance(app).putString("CURRENTREQID", "40");
        push("{\"notification_type\":\"message\",\"title\":\"Asha\",\"message\":\"Hello\",\"request_id\":\"40\",\"sender_id\":\"1\"}");
        // The message for the open chat posts no notification; one broadcast is sent instead,
        // carrying sender_id "1" as the int extra "receiverid".
        assertNull(shadowOf(manager).getNotification(1));
        assertEquals(1, newNotificationBroadcasts().size());
        assertEquals(1, newNotificationBroadcasts().get(0).getIntExtra("receiverid", 0));

        // Request 41 does not match CURRENTREQID, so this message is posted as a notification.
        push("{\"notification_type\":\"message\",\"title\":\"Asha\",\"message\":\"Hello\",\"request_id\":\"41\",\"sender_id\":\"1\"}");
        assertEquals("Hello", shadowOf(shadowOf(manager).getNotification(1)).getContentText());
    }

    @Test
    public void aQueryPushIsBroadcastOnceAndAnEndedChatOpensItsSummary() {
        push("{\"notification_type\":\"query\",\"title\":\"Accepted\",\"message\":\"Asha accepted\",\"request_id\":\"9\"}");
        // A query push produces one broadcast, which keeps its notification_type.
        assertEquals(1, newNotificationBroadcasts().size());
        assertEquals("query", newNotificationBroadcasts().get(0).getStringExtra("notification_type"));

        push("{\"notification_type\":\"endchat\",\"title\":\"Chat ended\",\"message\":\"Ended\",\"request_id\":\"9\","
                + "\"total_min\":\"4\",\"astro_name\":\"Asha\",\"cost\":\"30\"}");
        // An end-of-chat push starts ChatCompletion from the application, and total_min "4"
        // becomes the "duration" extra.
        Intent summary = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatCompletion.class.getName(), summary.getComponent().getClassName());
        assertEquals("4", summary.getStringExtra("duration"));
    }
}
