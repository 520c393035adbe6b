package in.netcore.smartechfcm.pushnotification;

import android.content.Context;
import android.os.Build;

import b.i.e.i_2;

import in.netcore.smartechfcm.NetcoreSDK;
import in.netcore.smartechfcm.h.SdkUtils;

/**
 * Base for classes that need a builder preset with the SDK's small icon and colour.
 */
public  abstract class NotificationBuilderFactory {
    public i_2 createNotificationBuilder(Context context, String groupId){
        i_2 builder;

        // Notification channels exist only from API 26, so older versions get no channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new i_2(context, groupId);
        else
            builder = new i_2(context, null);

        int notificationIcon = SdkUtils.getSmallNotificationIcon(context);
        builder.u.icon = notificationIcon;
        builder.n = NetcoreSDK.getPushIconColor(context);
        builder.c(true);

        return builder;
    }
}
