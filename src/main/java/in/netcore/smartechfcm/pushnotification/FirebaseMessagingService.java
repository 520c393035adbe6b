/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the SDK. A message with a data
 * payload becomes a JSONObject and goes down one of two NotificationHandler paths, chosen by the
 * notification-listener flag in PrefsStore. A new token is handed to NetcoreSDK.setPushToken.
 */
package in.netcore.smartechfcm.pushnotification;

import android.os.Bundle;
import android.util.Log;

import in.netcore.smartechfcm.NetcoreSDK;
import in.netcore.smartechfcm.h.PrefsStore;

import java.util.Map;

import org.json.JSONObject;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    public static final String logTag = FirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(com.google.firebase.messaging.RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(logTag, "From: " + remoteMessage);

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(logTag, "Notification Body: " + remoteMessage.getNotification().getBody());
        }

        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(logTag, "Data Payload: " + remoteMessage.getData().toString());
            // When true, the payload goes to handleNotification, which passes it to the app's
            // listener and draws nothing. When false, handleNotificationWithResult stores it and
            // renders it itself.
            boolean isListenerEnabled = PrefsStore.getInstance(this).isNotificationListenerEnabled();
            Log.d(logTag, "onMessageReceived: Listener status: "+isListenerEnabled);
            try {
                // Both handlers read a "data" object from this JSON, so a payload without one
                // fails inside the handler's own catch, and nothing is shown or tracked. Push id 0
                // is passed on both paths.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                    if (isListenerEnabled) {
                        NotificationHandler.handleNotification(this, json, 0);
                    } else {
                        NotificationHandler.handleNotificationWithResult(this, json, 0);
                    }
            } catch (Exception e) {
                Log.e(logTag, "Error: " + e.getMessage());
            }

        }

    }

    /**
     * Passes the refreshed push token on to the SDK.
     */
    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        Log.d("FirebaseService", "onTokenRefresh: " + refreshedToken);
        NetcoreSDK.setPushToken(getApplicationContext(), refreshedToken);
    }

}
