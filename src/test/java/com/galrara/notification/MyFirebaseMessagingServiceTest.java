/*
 * Checks how MyFirebaseMessagingService turns a push into a notification and where tapping it
 * leads. setUp marks the user logged in and creates the service. push wraps a JSON message, with a
 * title added, in a RemoteMessage and delivers it. It returns the saved intent of notification 1's
 * content PendingIntent, or null if none was posted. push always reads notification id 1, so the
 * sequence of assertions relies on each message being posted under that id.
 */
package com.galrara.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galrara.ui.callhistory.CallDetails;
import com.galrara.ui.chat.ChatActivity;
import com.galrara.ui.home.Home;
import com.galrara.ui.notification.Notification;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.query.QueryDetail;
import com.galrara.ui.reports.ReportDetail;
import com.galrara.ui.wallet.WalletActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.preferences.PreferenceStore;

/** Push messages: the tapped notification opens the screen chosen by notification_type. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private MyFirebaseMessagingService service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // IS_LOGIN true is the precondition for any notification; the logged-out test sets it
        // false and expects nothing posted.
        PreferenceStore.getInstance(app).putBoolean("IS_LOGIN", true);
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Delivers a push whose "message" is the given JSON; returns the posted notification's tap intent. */
    private Intent push(String message) throws Exception {
        // Only the data key message is set; title is merged into every payload here so the tests
        // need not repeat it.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", new JSONObject(message).put("title", "Galrara").toString()).build());
        android.app.Notification posted = shadowOf(notifications).getNotification(1);
        return posted == null ? null : shadowOf(posted.contentIntent).getSavedIntent();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachTypeOpensItsScreen() throws Exception {
        // The payloads use unquoted keys and single quotes, which org.json accepts. The sender_id
        // '7' arrives as the int extra astroid 7, while request_id stays a string.
        Intent chat = push("{notification_type:'message', sender_id:'7', sender_name:'Ravi', request_id:'12'}");
        assertEquals(ChatActivity.class.getName(), target(chat));
        assertEquals(7, chat.getIntExtra("astroid", 0));
        assertEquals("12", chat.getStringExtra("requestid"));
        Intent query = push("{notification_type:'query', request_id:'12'}");
        assertEquals(QueryDetail.class.getName(), target(query));
        assertEquals("12", query.getStringExtra("queryid"));
        Intent report = push("{notification_type:'report', request_id:'9'}");
        assertEquals(ReportDetail.class.getName(), target(report));
        assertEquals("9", report.getStringExtra("reportid"));
        Intent call = push("{notification_type:'new_call', call_history_id:'5'}");
        assertEquals(CallDetails.class.getName(), target(call));
        assertEquals("5", call.getStringExtra("callid"));
        // call_no-answer opens Home rather than CallDetails, even though it also carries
        // call_history_id.
        assertEquals(Home.class.getName(), target(push("{notification_type:'call_no-answer', call_history_id:'5'}")));
        Intent online = push("{notification_type:'astro_online', astro_id:3, astro_name:'Meera'}");
        assertEquals(TeldetraProfile.class.getName(), target(online));
        assertEquals(3, online.getIntExtra("astrologerid", 0));
        assertEquals(WalletActivity.class.getName(), target(push("{notification_type:'recharge'}")));
        // The offer type opens the Notification screen with exactly the NEW_TASK and CLEAR_TASK
        // flags and no others.
        Intent other = push("{notification_type:'offer'}");
        assertEquals(Notification.class.getName(), target(other));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, other.getFlags());
    }

    @Test
    public void nothingIsShownWhileLoggedOut() throws Exception {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("IS_LOGIN", false);
        assertNull(push("{notification_type:'query', request_id:'12'}"));
    }

    @Test
    public void newTokenIsStored() {
        // A new token is kept under FCM_TOKEN in PreferenceStore.
        service.onNewToken("token-1");
        assertEquals("token-1", PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).getString("FCM_TOKEN"));
    }
}
