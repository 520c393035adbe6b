/*
 * Sends notification lifecycle events (delivered, opened, replied) through EventHandler, each only
 * while SdkUtils.isSdkUsable reports the SDK usable. trackDelivered is the shortcut that the
 * delivery paths in NotificationHandler call.
 */
package in.netcore.smartechfcm.pushnotification;

import android.content.Context;

import in.netcore.smartechfcm.c.EventHandler;
import in.netcore.smartechfcm.e.EventType;
import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.h.SdkUtils;

public class NotificationEventTracker {
    public static void trackDelivered(Context context, String trId, int pushId) {
        trackEvent(context, EventType.NOTIFICATION_DELIVERED, trId, null, null, pushId);
    }

    public static void trackEvent(Context context, EventType eventType, String trId, String deeplinkUrl, String buttonFeedback, int pushId) {
        // Read for every event type, though the reply event does not pass it on.
        String deviceIdentifier = PrefsStore.getInstance(context).getRegId();

        // Event types other than these three match no case and send nothing.
        switch (eventType) {
            case NOTIFICATION_DELIVERED:
                if (SdkUtils.isSdkUsable(context)) {
                    EventHandler.getInstance(context).sendNotificationDelivered(context, deviceIdentifier, trId, pushId);
                }
                break;

            case NOTIFICATION_OPEN:
                if (SdkUtils.isSdkUsable(context)) {
                    EventHandler.getInstance(context).sendNotificationOpen(context, deviceIdentifier, trId, deeplinkUrl);
                }
                break;

            case NOTIFICATION_REPLY:
                if (SdkUtils.isSdkUsable(context)) {
                    EventHandler.getInstance(context).sendNotificationReply(context, trId, buttonFeedback);
                }
                break;
        }
    }
}
