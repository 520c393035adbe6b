/*
 * Receives Firebase Cloud Messaging callbacks and turns data messages into local notifications for
 * a logged-in user. onMessageReceived wraps a non-empty data map in a JSONObject and passes it to
 * sendLocalPushNotification. That method parses the nested "message" JSON string, picks a target
 * activity from its "notification_type" and hands the intent to NotificationHelper; every message
 * is also passed to NetcoreSDK. onNewToken stores the refreshed token under "FCM_TOKEN" and
 * registers it with NetcoreSDK, using the PreferenceStore that onCreate sets, which the service
 * lifecycle runs before either callback.
 */
package com.galrara.notification;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galrara.ui.callhistory.CallDetails;
import com.galrara.ui.chat.ChatActivity;
import com.galrara.ui.home.Home;
import com.galrara.ui.notification.Notification;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.query.QueryDetail;
import com.galrara.ui.reports.ReportDetail;
import com.galrara.ui.wallet.WalletActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.helpers.UiStringHelper;
import app.notification.NotificationHelper;
import app.preferences.PreferenceStore;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public PreferenceStore preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceStore.getInstance(getApplicationContext());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        remoteMessage.getFrom();

        // Check if message contains a data payload.
        if (!remoteMessage.getData().isEmpty()) {
            UiStringHelper.startString("Message data payload: ").append(remoteMessage.getData()).toString();

            // The data map's string values become JSON string properties, so a "message" entry
            // arrives as text that sendLocalPushNotification has to parse a second time.
            JSONObject jsonObject = new JSONObject(remoteMessage.getData());
            jsonObject.toString();

            sendLocalPushNotification(getApplicationContext(), jsonObject);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String notificationText = remoteMessage.getNotification().getBody();
        }

        // handle NetCore notifications
        NetcoreSDK.handleNotification(getApplicationContext(), remoteMessage.getData());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.d("NEW_TOKEN", token);
        // Each call overwrites the stored value, so the key holds the most recent token.
        preferences.putString("FCM_TOKEN", token);
        NetcoreSDK.setPushToken(getApplicationContext(), token);
    }

    private void sendLocalPushNotification(Context context, JSONObject jsonData) {

        // optString returns an empty string, never null, when "message" is absent, so the check
        // below passes and the empty text reaches the parse, where it throws JSONException and is
        // caught.
        String push_msg = jsonData.optString("message");


        if (push_msg != null) {
            PreferenceStore prefs = PreferenceStore.getInstance(context);

            prefs.getBoolean("IS_LOGIN");
            // Unless the IS_LOGIN flag is true, nothing further happens and no notification is
            // shown.
            if (prefs.getBoolean("IS_LOGIN")) {

                try {

                    JSONObject object = new JSONObject(push_msg);
                    Intent mIntent;
                    // Types match case-insensitively, and any other or missing type falls to the
                    // final branch and opens the Notification screen. Example:
                    // {"notification_type":"report","request_id":"42"} opens ReportDetail with
                    // reportid "42".
                    if (object.optString("notification_type").equalsIgnoreCase("message")) {

                        mIntent = new Intent(context, ChatActivity.class);
                        // sender_id must be a decimal integer string; otherwise parseInt throws
                        // NumberFormatException, which the JSONException handler below does not
                        // catch.
                        mIntent.putExtra("astroid", Integer.parseInt(object.optString("sender_id")));
                        mIntent.putExtra("recievername", object.optString("sender_name"));
                        mIntent.putExtra("receiverprofile", object.optString("sender_profile"));
                        mIntent.putExtra("requestid", object.optString("request_id"));

                    } else if (object.optString("notification_type").equalsIgnoreCase("query")) {
                        object.optString("request_id");
                        mIntent = new Intent(context, QueryDetail.class);
                        mIntent.putExtra("queryid", object.optString("request_id"));
                    } else if (object.optString("notification_type").equalsIgnoreCase("report")) {
                        mIntent = new Intent(context, ReportDetail.class);
                        mIntent.putExtra("reportid", object.optString("request_id"));
                    } else if (object.optString("notification_type").equalsIgnoreCase("new_call")) {
                        mIntent = new Intent(context, CallDetails.class);
                        mIntent.putExtra("callid", object.optString("call_history_id"));
                    } else if (object.optString("notification_type").equalsIgnoreCase("call_no-answer")) {
                        mIntent = new Intent(context, Home.class);
                        mIntent.putExtra("callid", object.optString("call_history_id"));
                    } else if (object.optString("notification_type").equalsIgnoreCase("astro_online")) {
                        mIntent = new Intent(context, TeldetraProfile.class);
                        // optInt yields 0 when astro_id is absent or not numeric.
                        mIntent.putExtra("astrologerid", object.optInt("astro_id"));
                        mIntent.putExtra("astrologername", object.optString("astro_name"));
                    } else if (object.optString("notification_type").equalsIgnoreCase("recharge")) {
                        mIntent = new Intent(context, WalletActivity.class);
                    } else {
                        mIntent = new Intent(context, Notification.class);
                    }

                    // The context here is the application context rather than an activity, and
                    // starting an activity from such a context requires FLAG_ACTIVITY_NEW_TASK;
                    // CLEAR_TASK also replaces any task the app already has.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    NotificationHelper.showNotification(context, object, mIntent);
                } catch (JSONException e) {
                    // A malformed "message" is only logged, and no notification is shown for it.
                    e.printStackTrace();
                }
            }
        }
    }
}
