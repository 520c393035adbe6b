/*
 * Turns a push's "data" JSON into a NotificationPayload and builds the tap PendingIntent that
 * broadcasts back to StateListener. NotificationHandler calls parseNotificationData first and
 * passes the result to createContentIntent, which reads back the deeplink, trid and custom payload
 * fields that the parser stored.
 */
package in.netcore.smartechfcm.pushnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import in.netcore.smartechfcm.StateListener;
import in.netcore.smartechfcm.e.NameValuePair;
import in.netcore.smartechfcm.e.NotificationPayload;
import in.netcore.smartechfcm.h.SdkUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationPayloadParser {
    public static final String logTag = "b";

    /**
     * Never returns null. If a step throws, the exception is printed and the payload is returned
     * with only the fields set before that step.
     */
    public static NotificationPayload parseNotificationData(Context context, JSONObject payload) {
        NotificationPayload notificationPayload = new NotificationPayload();
        try {
            String title = payload.optString("title");
            String body = payload.optString("message");
            String image = payload.optString("image");

            String deeplinkUrl = payload.optString("deeplink");
            String trid = payload.optString("trid");

            // This one "sound" flag both enables a sound URI and is stored as the ongoing flag,
            // which in turn selects the default channel in NotificationHandler.
            boolean showCarousel = payload.optBoolean("sound");
            String actChannelId = payload.optString("aChannelId");
            String actChannelDesc = payload.optString("type");

            JSONArray actionButtons = payload.optJSONArray("actionButton");
            JSONArray carouselItems = payload.optJSONArray("carousel");

            Uri soundUri = null;
            if (showCarousel) {
                String soundFile = payload.optString("soundFile");
                soundUri = SdkUtils.getSoundUri(context, soundFile);
                if (soundUri == null) {
                    // A sound file that SdkUtils cannot resolve falls back to the system default
                    // notification sound.
                    soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }
            }

            // setup the notification payload data
            notificationPayload.setTitle(title);
            notificationPayload.setMessage(body);
            notificationPayload.setImageUrl(image);
            // The deeplink goes into the sound field and the trid into the action link field;
            // createContentIntent and the renderer's buttons read them from those fields.
            notificationPayload.setSound(deeplinkUrl);
            notificationPayload.setActionLink(trid);

            notificationPayload.setIconUri(soundUri);
            notificationPayload.setExtras(carouselItems);
            notificationPayload.setOngoing(showCarousel);
            notificationPayload.setGroup(actChannelId);
            notificationPayload.setTag(actChannelDesc);

            // The custom payload is kept as JSON text in the deep-link field and travels as a
            // string extra on the tap and button intents.
            if (payload.has("customPayload")) {
                JSONObject dlObj = payload.optJSONObject("customPayload");
                notificationPayload.setDeepLink(dlObj.toString());
            }

            if (actionButtons != null && actionButtons.length() > 0) {
                ArrayList<NameValuePair> buttons = new ArrayList<>();
                for (int i = 0; i < actionButtons.length(); i++) {
                    JSONObject btnObj = actionButtons.getJSONObject(i);
                    // Buttons with a missing name or deeplink are still added, with "" in place of
                    // the missing value.
                    String name = btnObj.optString("actionName", "");
                    String deepLink = btnObj.optString("actionDeeplink", "");
                    buttons.add(new NameValuePair(name, deepLink));
                }
                notificationPayload.setButtons(buttons);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return notificationPayload;
    }

    /**
     * Returns null if building the intent throws, and the notification is then shown with no tap
     * action.
     */
    public static PendingIntent createContentIntent(Context context, NotificationPayload payload) {
        PendingIntent pendingIntent = null;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("deeplink", payload.getSound());
            bundle.putString("trid", payload.getActionLink());
            bundle.putString("customPayload", payload.getDeepLink());

            Intent intent = new Intent(context, StateListener.class);
            intent.setAction("in.netcore.smartechfcm.NOTIFICATION_LISTENER");
            intent.addFlags(0x00000020);
            intent.putExtras(bundle);
            // The request code changes from call to call, so successive notifications usually get
            // their own PendingIntent instead of updating one shared instance.
            int requestId = (int) System.currentTimeMillis();
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            pendingIntent = PendingIntent.getBroadcast(context, requestId, intent, flag);
        } catch (Exception e) {
            Log.d(logTag, "getNotificationPendingIntent: Error while creating Pending intent");
            e.printStackTrace();
        }
        return pendingIntent;
    }
}
