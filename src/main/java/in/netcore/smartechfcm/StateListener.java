/*
 * Receives the broadcast sent when a push notification is tapped. It reads the notification extras
 * and records the open through NetcoreSDK.openNotificationEvent. It then starts the deep link, or
 * the app's launch activity, with the payload attached, and cancels the notification when an
 * action extra is present.
 */
package in.netcore.smartechfcm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.helpers.UiStringHelper;
import in.netcore.smartechfcm.h.PrefsStore;

public class StateListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = PrefsStore.getInstance(context).getRegisteredAppPkg();
        String className = PrefsStore.getInstance(context).getRegisteredAppClass();
        // Nothing happens unless both values stored by NetcoreSDK.configure are non-empty.
        if (!packageName.equalsIgnoreCase("") && !className.equalsIgnoreCase("")) {
            int pushId = 0;
            // Defaults used when extras are absent: empty strings and push id 0.
            String action = "", trackId = "", deepLink = "", customPayload = "";
            Bundle extras = intent.getExtras();
            if (extras != null) {
                deepLink = extras.getString("deeplink", "");
                trackId = extras.getString("trid", "");
                customPayload = extras.getString("customPayload", "");
                action = extras.containsKey("action") ? extras.getString("action", "") : action;
                pushId = extras.containsKey("pushid") ? extras.getInt("pushid") : pushId;
            }
            NetcoreSDK.openNotificationEvent(context, trackId, deepLink);
            openDeepLink(context, packageName, className, deepLink, customPayload);
            // The notification with pushId is cancelled only when the action extra is non-blank.
            if (!action.trim().isEmpty()) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(pushId);
            }
        }
    }

    public void openDeepLink(Context context, String packageName, String className, String deepLink, String customPayload) {
        try {
            // A blank deep link goes straight to the launch activity. Otherwise an ACTION_VIEW
            // intent with the link as data is started, and any exception, such as no activity
            // handling the link, falls back to the launch activity.
            if (!deepLink.trim().isEmpty()) {
                Intent openLink = new Intent();
                ComponentName componentName = new ComponentName(packageName, className);
                openLink.setComponent(componentName);
                openLink = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(deepLink));
                openLink = attachExtras(openLink, customPayload, deepLink);
                context.startActivity(openLink);
            } else {
                launchDefaultActivity(context, packageName, className, deepLink, customPayload);
            }
        } catch (Exception e) {
            launchDefaultActivity(context, packageName, className, deepLink, customPayload);
        }

    }

    public void launchDefaultActivity(Context context, String packageName, String className, String deepLink, String customPayload) {
        try {
            Intent launchMainAct = new Intent();
            ComponentName componentName = new ComponentName(packageName, className);
            launchMainAct.setComponent(componentName);
            // Uses the launch intent of the receiving context's own package; a failure to start it
            // is only logged.
            launchMainAct = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchMainAct = attachExtras(launchMainAct, customPayload, deepLink);
            context.startActivity(launchMainAct);
        } catch (Exception e) {
            UiStringHelper.logExceptionMessage(e, UiStringHelper.startString("Error: "), "StateListener");
        }
    }

    public Intent attachExtras(Intent intent, String customPayload, String deepLink) {
        try {
            Bundle extras = new Bundle();
            extras.putString("customPayload", customPayload);
            extras.putString("deeplink", deepLink);
            if (intent != null) {
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's
                // non-activity context. CLEAR_TOP removes activities above an existing instance of
                // the target. A null intent is returned as is after a log line.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(extras);
            } else {
                Log.i("StateListener", "Notification intent is null");
            }
        } catch (Exception e) {
            UiStringHelper.logExceptionMessage(e, UiStringHelper.startString("Error: "), "StateListener");
        }
        return intent;
    }
}
