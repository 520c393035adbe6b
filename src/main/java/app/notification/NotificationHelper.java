/*
 * Turns a push payload held in a JSONObject into a system notification and in-app reactions.
 * showNotification builds a notification that opens the given intent on tap and picks a channel,
 * or a sound on older platforms, by notification_type. It posts the notification unless it is a
 * message for the request already open, then dispatches by type. Depending on the type, it starts
 * a call or chat summary screen, broadcasts message details, or relays only the type through
 * broadcastNotificationType. The PreferenceStore keys CURRENTREQID and ISBACKGROUND supply the
 * shared state it reads.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.preferences.PreferenceStore;

import androidx.core.app.NotificationCompat;

import com.galrara.R;
import com.galrara.ui.dialog.CallCompletion;
import com.galrara.ui.dialog.ChatCompletion;

import org.json.JSONObject;

public class NotificationHelper {

    /**
     * Sends a broadcast whose action is the package name plus ".newnotification", carrying only
     * the type. optString yields an empty string when the key is absent.
     */
    public static void broadcastNotificationType(Context context,JSONObject broadcastData){
        Intent i = new Intent(context.getPackageName() + ".newnotification");
        i.putExtra("notification_type", broadcastData.optString("notification_type"));
        context.sendBroadcast(i);
    }

    public static void showNotification(Context context, JSONObject data, Intent intent) {
        PreferenceStore prefStore = PreferenceStore.getInstance(context);
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching pending intent is reused and
        // its extras are replaced by this call's. FLAG_IMMUTABLE is required from API 31.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        data.optString("title");
        // The channel id starts as null and is filled in by whichever platform branch runs below.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, (String) null);
        mBuilder.setSmallIcon(R.drawable.app_icon);
        mBuilder.setContentTitle(data.optString("title"));
        mBuilder.setAutoCancel(true);
        mBuilder.setContentText(data.optString("message"));
        mBuilder.setContentIntent(contentIntent);
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // From API 26 every notification needs a channel. The types query and report use a channel
        // with the app's alert sound, and all other types use a second channel without a custom
        // sound. Re-creating an existing channel id does not change its sound or importance, so
        // changing these needs a new id.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getResources().getString(R.string.app_name);
            NotificationChannel mChannel = null;
            if(data.optString("notification_type").equalsIgnoreCase("query") || data.optString("notification_type").equalsIgnoreCase("report")) {
                mChannel = new NotificationChannel("galrara_01", name, NotificationManager.IMPORTANCE_HIGH);  //galrara_01 is channel_id
                mChannel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.alert), new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
                mNotificationManager.createNotificationChannel(mChannel);
                mBuilder.setChannelId("galrara_01");
            }else{
                mChannel = new NotificationChannel("galrara_02", name, NotificationManager.IMPORTANCE_HIGH);  //galrara_02 is channel_id
                mNotificationManager.createNotificationChannel(mChannel);
                mBuilder.setChannelId("galrara_02");
            }
        }else{
            // Before API 26 channels do not exist, so the alert sound is attached to the
            // notification itself.
            if(data.optString("notification_type").equalsIgnoreCase("query") || data.optString("notification_type").equalsIgnoreCase("report")) {
                mBuilder.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.alert));
            }
            mBuilder.setChannelId("teldetra_03");    // teldetra_03 is channel_id
        }

        // The notification is skipped only when the type is message and its request_id equals the
        // stored CURRENTREQID. For example, request_id "42" with "42" stored is skipped, while
        // "42" with "41" stored is posted. Because the id is always 1, each post replaces the
        // previous notification.
        if (!data.optString("notification_type").equalsIgnoreCase("message") ||
                !data.optString("request_id").equalsIgnoreCase(prefStore.getString("CURRENTREQID"))) {
            mNotificationManager.notify(1, mBuilder.build());
        }

        // Opens CallCompletion in a new task, since the context need not be an activity. optInt
        // gives 0 for missing or non-numeric ids, so those extras become "0". The return ends the
        // dispatch here.
        if (data.optString("notification_type").equalsIgnoreCase("call_summary")) {
            PreferenceStore.getInstance(context);
            Intent i = new Intent(new Intent(context,CallCompletion.class));
            data.optString("duration");
            i.putExtra("duration",data.optString("duration"));
            i.putExtra("astro_name",data.optString("astro_name"));
            i.putExtra("charge",data.optString("charge"));
            i.putExtra("call_history_id",""+data.optInt("call_history_id"));
            i.putExtra("astro_profile",data.optString("astro_profile"));
            i.putExtra("astro_id",""+data.optInt("astro_id"));
            i.putExtra("freetime",""+data.optString("free_min"));
            i.putExtra("tvDemoText",data.optString("demo_call_text"));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(i);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
            }

            return;
        }

        // Broadcasts the sender details only when the app is not marked as in the background. A
        // missing or non-numeric sender_id makes parseInt throw, which is caught, so no broadcast
        // is sent.
        if (data.optString("notification_type").equalsIgnoreCase("message")) {
            PreferenceStore prefStore_ = PreferenceStore.getInstance(context);
            try {
                if (!prefStore_.getBoolean("ISBACKGROUND")) {
                    Intent i = new Intent(context.getPackageName() + ".newnotification");
                    i.putExtra("receiverid", Integer.parseInt(data.optString("sender_id")));
                    i.putExtra("recievername", data.optString("sender_name"));
                    i.putExtra("receiverprofile", data.optString("sender_profile"));
                    i.putExtra("requestid", data.optString("request_id"));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.sendBroadcast(i);
                }
            } catch (Exception e) {
                Log.e("Error",e.getMessage());
            }
            return;
        }
        // The same explicit intent is first broadcast and then used to start ChatCompletion.
        // Because both calls share one try, an exception from the broadcast also skips the
        // activity start.
        if (data.optString("notification_type").equalsIgnoreCase("endchat")) {
            PreferenceStore.getInstance(context);
            Intent i = new Intent(new Intent(context,ChatCompletion.class));
            i.putExtra("duration",data.optString("total_min"));
            i.putExtra("astro_name",data.optString("astro_name"));
            i.putExtra("charge",data.optString("cost"));
            i.putExtra("astro_profile",data.optString("astro_profile"));
            i.putExtra("request_id",data.optString("request_id"));
            i.putExtra("freetime",data.optString("free_min"));
            i.putExtra("tvDemoText",data.optString("demo_chat_text"));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.sendBroadcast(i);
                context.startActivity(i);
            } catch (Exception e) {
                Log.e("Error",e.getMessage());
            }
            return;
        }else if(data.optString("notification_type").equalsIgnoreCase("free_min")){
            Intent i = new Intent(context.getPackageName() + ".newnotification");
            i.putExtra("notification_type", data.optString("notification_type"));
            context.sendBroadcast(i);
        }else if(data.optString("notification_type").equalsIgnoreCase("query")){
            broadcastNotificationType(context,data);
        }
        else if(data.optString("notification_type").equalsIgnoreCase("call_no-answer")){
            broadcastNotificationType(context,data);
        }
        else if(data.optString("notification_type").equalsIgnoreCase("query_expired")){
            broadcastNotificationType(context,data);
        }
    }
}
