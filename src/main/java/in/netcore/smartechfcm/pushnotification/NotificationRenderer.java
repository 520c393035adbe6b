/*
 * Draws a single non-carousel notification from a NotificationInfo built by NotificationHandler.
 * It starts from the base builder in NotificationBuilderFactory, picks a picture or text style,
 * adds action buttons that broadcast to StateListener, and posts the result through
 * NotificationManager.notify using the info's priority value as the notification id.
 */
package in.netcore.smartechfcm.pushnotification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import in.netcore.smartechfcm.StateListener;
import in.netcore.smartechfcm.a.NotificationInfo;
import in.netcore.smartechfcm.e.NameValuePair;
import in.netcore.smartechfcm.h.SdkUtils;

import java.util.ArrayList;

public class NotificationRenderer extends NotificationBuilderFactory{

    public Context context;
    public NotificationInfo data;

    public NotificationRenderer(Context context, NotificationInfo data){
        this.context = context;
        this.data = data;
    }

    public void showNotification(NotificationManager notificationManager) {
        // The info's category carries the channel id chosen in
        // NotificationHandler.renderNotification.
        NotificationCompat.Builder builder = createNotificationBuilder(context, data.category);
        builder.setContentTitle(data.title);
        builder.setContentText(data.text);
        builder.setContentIntent(data.contentIntent);

        // A downloaded image gives a big-picture layout, and with no image the full text is shown
        // expanded.
        if (data.largeIcon != null) {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
            style.setSummaryText(data.text);
            // Hides the large icon while the picture is expanded.
            style.bigLargeIcon(null);
            style.bigPicture(data.largeIcon);

            builder.setStyle(style);
        } else {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(data.text);
            builder.setStyle(style);
        }

        if (data.contentIntent != null) builder.setContentIntent(data.contentIntent);

        if (data.actions != null && data.actions.size() > 0) {
            addActionButtons(builder, data, data.actions);
        }

        // The large icon is set only when the manifest meta-data names a drawable different from
        // the app icon.
        int largeIconId = SdkUtils.getDrawableIdFromMeta(context, "SMT_LARGE_NOTIFICATION_ICON");
        int appIcon = SdkUtils.getAppIcon(context);

        if (largeIconId != appIcon) {
            builder.setLargeIcon(SdkUtils.getLargeNotificationIcon(context));
        }

        // A priority of 0 would be used as the notify id, so a random id replaces it.
        // NotificationHandler already supplies a random id, so this covers other callers.
        if (data.priority == 0) data.priority = SdkUtils.randomId();

        notificationManager.notify(data.priority, builder.build());

    }

    /**
     * Adds one broadcast action per button. Each carries the button name and deeplink, along with
     * the trid, push id and custom payload taken from the info.
     */
    private void addActionButtons(NotificationCompat.Builder b, NotificationInfo data, ArrayList<NameValuePair> buttonPayloadArray) {

        if (buttonPayloadArray != null && buttonPayloadArray.size() > 0) {
            for (int i = 0; i < buttonPayloadArray.size(); i++) {
                // Math.random() * 100 truncates to 0–99, so request codes run from 1 to 100. For
                // example, 0.374 gives 37 + 1 = 38.
                int reqCode = (int) (Math.random() * 100) + 1;
                Bundle extras = new Bundle();

                String title = buttonPayloadArray.get(i).getName();
                String value = buttonPayloadArray.get(i).getValue();

                extras.putString("action", title);
                extras.putString("deeplink", value);
                // group holds the trid and summary the custom payload JSON, as set in
                // NotificationHandler.
                extras.putString("trid", data.group);
                extras.putInt("pushid", data.priority);
                extras.putString("customPayload", data.summary);

                Intent intent = new Intent(context, StateListener.class);
                intent.setAction("in.netcore.smartechfcm.NOTIFICATION_LISTENER");
                intent.addFlags(0x00000020);
                intent.putExtras(extras);
                PendingIntent pendingIntent;
                pendingIntent = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                b.addAction(new NotificationCompat.Action(0, title, pendingIntent));
            }
        }
    }

}
