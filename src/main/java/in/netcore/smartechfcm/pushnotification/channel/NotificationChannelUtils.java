/*
 * Wraps the Android notification channel API in static helpers that do nothing below Android 8.0
 * (API 26), where channels do not exist. createChannel turns an SmtNotificationChannel into a
 * platform NotificationChannel, adding the description, sound and group only when they are set.
 * createDefaultChannel builds one of two fixed channels and passes it through createChannel. The
 * four create and delete helpers fetch the NotificationManager from the given Context on each
 * call, and they print and swallow any exception, so callers never see a failure.
 */
package in.netcore.smartechfcm.pushnotification.channel;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.galrara.R;
import in.netcore.smartechfcm.h.SdkUtils;

public class NotificationChannelUtils {

    public static final String TAG = "a";

    /**
     * The order of the checks matters. A null or empty id returns false before the manager is
     * touched, and below API 26 the result is false without calling getNotificationChannel, which
     * does not exist there.
     */
    public static boolean isChannelPresent(NotificationManager notificationManager, String channelId) {
        return SdkUtils.isNotNullOrEmpty(channelId) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channelId) != null;
    }

    /**
     * Registers a group that channels can join through their group id, and a null manager ends the
     * call quietly. Registering the same id again keeps one group and takes the new name.
     */
    public static void createChannelGroup(Context context, String channelGroupId, CharSequence channelGroupName) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (notificationManager == null)
                    return;

                notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(channelGroupId, channelGroupName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * By the platform API, deleting a group also deletes every channel that belongs to it.
     */
    public static void deleteChannelGroup(Context context, String channelGroupId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager == null)
                    return;

                notificationManager.deleteNotificationChannelGroup(channelGroupId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the required id, name and importance, then applies each optional field only when it
     * is non-empty, so an unset description, sound or group keeps the platform default. When an id
     * is already registered, the platform updates only the name and description, so the
     * user-visible importance and sound stay as first created.
     */
    public static void createChannel(Context context, SmtNotificationChannel channel) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);

                NotificationChannel mChannel = new NotificationChannel(channel.getChannelId(), channel.getChannelName(), channel.getImportance());

                if (SdkUtils.isNotNullOrEmpty(channel.getChannelDescription())) {
                    mChannel.setDescription(channel.getChannelDescription());
                }

                if (SdkUtils.isNotNullOrEmpty(channel.getNotificationSound())) {
                    // If the sound name cannot be resolved to a Uri, only an error is logged, and
                    // the channel is still created with the default sound.
                    Uri soundUri = SdkUtils.getSoundUri(context, channel.getNotificationSound());

                    if (soundUri != null) {
                        // USAGE_NOTIFICATION plays the sound on the notification volume stream.
                        mChannel.setSound(soundUri, new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build());
                    } else {
                        Log.e(TAG, context.getString(R.string.NC_ERROR_SOUND_NOT_FOUND));
                    }
                }

                if (SdkUtils.isNotNullOrEmpty(channel.getChannelGroupId())) {
                    mChannel.setGroup(channel.getChannelGroupId());
                }

                mNotificationManager.createNotificationChannel(mChannel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the id of the channel it created, or an empty string below API 26. With isChannel
     * true the id is smtDefault at IMPORTANCE_HIGH, and with false it is smtDefaultCustom at
     * IMPORTANCE_MIN, which makes no sound and does not appear in the status bar.
     */
    public static String createDefaultChannel(Context context, boolean isChannel) {

        String defaultChannelId = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance;
            CharSequence name;
            String description;

            if (isChannel) {
                defaultChannelId = "smtDefault";
                name = "Smartech Default";
                description = "Smartech default notification configuration";
                importance = NotificationManager.IMPORTANCE_HIGH;
            } else {
                defaultChannelId = "smtDefaultCustom";
                name = "Smartech Default Custom";
                description = "Smartech default custom notification configuration";
                importance = NotificationManager.IMPORTANCE_MIN;
            }

            SmtNotificationChannel smtNotificationChannel = new SmtNotificationChannel.Builder(context, defaultChannelId, name, importance)
                    .setChannelDescription(description)
                    .build();

            createChannel(context, smtNotificationChannel);

            Log.e(TAG, context.getString(R.string.NC_ERROR_CHANNEL_NOT_FOUND));
        }
        return defaultChannelId;
    }

    /**
     * Deleting an unknown id has no effect. If a deleted id is created again, Android restores
     * that channel's earlier settings.
     */
    public static void deleteChannel(Context context, String channelId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager == null)
                    return;

                notificationManager.deleteNotificationChannel(channelId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
