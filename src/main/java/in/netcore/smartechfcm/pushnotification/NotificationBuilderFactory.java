/*
 * Supplies a NotificationCompat.Builder preset with the SDK's small icon, accent colour and
 * auto-cancel, which subclasses such as NotificationRenderer then fill with content.
 */
package in.netcore.smartechfcm.pushnotification;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import in.netcore.smartechfcm.NetcoreSDK;
import in.netcore.smartechfcm.h.SdkUtils;

public  abstract class NotificationBuilderFactory {
    public NotificationCompat.Builder createNotificationBuilder(Context context, String groupId){
        NotificationCompat.Builder builder;

        // Channels exist only from Android O, so the group id serves as the channel id there, and
        // older versions get a builder with no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(context, groupId);
        else
            builder = new NotificationCompat.Builder(context, (String) null);

        int notificationIcon = SdkUtils.getSmallNotificationIcon(context);
        builder.setSmallIcon(notificationIcon);
        builder.setColor(NetcoreSDK.getPushIconColor(context));
        builder.setAutoCancel(true);

        return builder;
    }
}
