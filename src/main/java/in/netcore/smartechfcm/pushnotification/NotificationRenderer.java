package in.netcore.smartechfcm.pushnotification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import b.i.e.f_2;
import b.i.e.g_2;
import b.i.e.h_2;
import b.i.e.i_2;

import in.netcore.smartechfcm.StateListener;
import in.netcore.smartechfcm.a.NotificationInfo;
import in.netcore.smartechfcm.e.NameValuePair;
import in.netcore.smartechfcm.h.SdkUtils;

import java.util.ArrayList;

/**
 * Posts one notification from a NotificationInfo, using the preset builder from
 * NotificationBuilderFactory.
 */
public class NotificationRenderer extends NotificationBuilderFactory{

    public Context context;
    public NotificationInfo data;

    public NotificationRenderer(Context context, NotificationInfo data){
        this.context = context;
        this.data = data;
    }

    public void showNotification(NotificationManager notificationManager) {
        // category holds the channel id here.
        i_2 builder = createNotificationBuilder(context, data.category);
        builder.e(data.title);
        builder.d(data.text);
        builder.f = data.contentIntent;

        // The style depends on whether an image was downloaded.
        if (data.largeIcon != null) {
            g_2 style = new g_2();
            style.b_4 = i_2.b(data.text);
            style.c = true;
            style.e = null;
            style.f = true;
            style.d = data.largeIcon;

            builder.i(style);
        } else {
            h_2 style = new h_2();
            style.b(data.text);
            builder.i(style);
        }

        if (data.contentIntent != null) builder.f = data.contentIntent;

        if (data.actions != null && data.actions.size() > 0) {
            addActionButtons(builder, data, data.actions);
        }

        // The large icon is set only when the meta-data drawable differs from the app icon.
        int largeIconId = SdkUtils.getDrawableIdFromMeta(context, "SMT_LARGE_NOTIFICATION_ICON");
        int appIcon = SdkUtils.getAppIcon(context);

        if (largeIconId != appIcon) {
            builder.g(SdkUtils.getLargeNotificationIcon(context));
        }

        // priority serves as the notification id. Action buttons were added above, so their
        // "pushid" extra holds the value from before this replacement.
        if (data.priority == 0) data.priority = SdkUtils.randomId();

        notificationManager.notify(data.priority, builder.a());

    }

    /**
     * Each button broadcasts to StateListener with its name, its deeplink, the trid, the
     * notification id and the custom payload.
     */
    private void addActionButtons(i_2 b, NotificationInfo data, ArrayList<NameValuePair> buttonPayloadArray) {

        if (buttonPayloadArray != null && buttonPayloadArray.size() > 0) {
            for (int i = 0; i < buttonPayloadArray.size(); i++) {
                // Request codes fall in 1..100. For example, Math.random() of 0.427 gives 42 + 1 =
                // 43.
                int reqCode = (int) (Math.random() * 100) + 1;
                Bundle extras = new Bundle();

                String title = buttonPayloadArray.get(i).getName();
                String value = buttonPayloadArray.get(i).getValue();

                extras.putString("action", title);
                extras.putString("deeplink", value);
                extras.putString("trid", data.group);
                extras.putInt("pushid", data.priority);
                extras.putString("customPayload", data.summary);

                Intent intent = new Intent(context, StateListener.class);
                intent.setAction("in.netcore.smartechfcm.NOTIFICATION_LISTENER");
                intent.addFlags(0x00000020);
                intent.putExtras(extras);
                PendingIntent pendingIntent;
                pendingIntent = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                b.b_4.add(new f_2(0, title, pendingIntent));
            }
        }
    }

}
