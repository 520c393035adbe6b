/*
 * Takes an incoming push payload through opt-out and trid checks, local storage, delivery tracking
 * and either hand-off to the app's SMTNotificationListener or on-device rendering.
 * renderNotification parses the "data" object with NotificationPayloadParser, makes sure a channel
 * exists, and then draws a carousel through CarouselSender or a plain notification through
 * NotificationRenderer. Every public entry point catches its own exceptions, so callers never see
 * a throw.
 */
package in.netcore.smartechfcm.pushnotification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import in.netcore.smartechfcm.NetcoreSDK;
import in.netcore.smartechfcm.a.NotificationInfo;
import in.netcore.smartechfcm.b.StorageDao;
import in.netcore.smartechfcm.carousel.CarouselSender;
import in.netcore.smartechfcm.e.NotificationPayload;
import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.h.SdkUtils;
import in.netcore.smartechfcm.notification.SMTNotificationListener;
import in.netcore.smartechfcm.pushnotification.channel.NotificationChannelUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationHandler {
    public static final String logTag = "d";

    /**
     * Listener path: stores the payload and reports delivery, then gives the whole JSON to the
     * app's listener without drawing anything. An opted-out user or an empty trid stops it before
     * storage.
     */
    public static void handleNotification(Context context, JSONObject json, int pushId) {
        boolean isOptout = PrefsStore.getInstance(context).isUserOptout();
        if (isOptout) {
            Log.d(logTag, "validateNotification: User is optout");
            return;
        }

        try {
            JSONObject data = json.getJSONObject("data");
            String trid = data.optString("trid", "");
            if (!trid.isEmpty()) {
                // A result of -999 from storage skips both the delivery event and the listener
                // call.
                long isSet = StorageDao.getInstance(context).insertNotification(context, trid, json);
                if (isSet != -999) {
                    Log.d(logTag, "Listener: Notification Delivered");
                    NotificationEventTracker.trackDelivered(context, trid, pushId);

                    SMTNotificationListener smtNotificationListener = NetcoreSDK.getSMTNotificationListener();
                    if (smtNotificationListener != null) {
                        smtNotificationListener.getSmartechNotifications(json, pushId);
                    } else {
                        Log.d(logTag, "SMTNotificationListener status: null");
                    }

                }
            } else {
                Log.d(logTag, "validateNotification: TRID is empty");
            }
        } catch (Exception exp) {
            Log.e(logTag, "Error: " + exp.getMessage());
        }
    }

    /**
     * Stores the payload and reports delivery without rendering or notifying a listener.
     */
    public static void trackDeliveredOnly(Context context, JSONObject json, int pushId) {
        boolean isOptout = PrefsStore.getInstance(context).isUserOptout();
        if (isOptout) {
            Log.d(logTag, "validateNotification: User is optout");
            return;
        }
        try {
            JSONObject data = json.getJSONObject("data");
            // optString without a default yields "" for a missing trid, and this path does not
            // check for empty before storing.
            String trid = data.optString("trid");
            boolean isSet = StorageDao.getInstance(context).insertNotification(context, trid, json) != -999;
            if (isSet) {
                NotificationEventTracker.trackDelivered(context, trid, pushId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rendering path: returns false on opt-out, empty trid, failed render or any exception. If
     * storage returns -999, rendering and tracking are skipped, yet true is still returned.
     */
    public static boolean handleNotificationWithResult(Context context, JSONObject json, int pushId) {
        boolean isOptout = PrefsStore.getInstance(context).isUserOptout();
        if (isOptout) {
            return false;
        }

        try {
            JSONObject data = json.getJSONObject("data");
            String trid = data.optString("trid");
            if (trid.isEmpty()) {
                return false;
            }
            long id = StorageDao.getInstance(context).insertNotification(context, trid, json);
            if (id != -999) {
                boolean isRendered = renderNotification(context, data);
                // Delivery is reported only after the notification was actually drawn.
                if (!isRendered) return false;
                NotificationEventTracker.trackDelivered(context, trid, pushId);

            }
            return true;
        } catch (Exception exp) {
            Log.e(logTag, "Error: " + exp.getMessage());
        }
        return false;
    }

    public static boolean renderNotification(Context context, JSONObject data) {
        try {
            NotificationPayload pd = NotificationPayloadParser.parseNotificationData(context, data);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelGroupId = pd.getGroup();
            // An unknown channel id is replaced by the one createDefaultChannel returns, chosen by
            // the payload's ongoing flag.
            if (!NotificationChannelUtils.isChannelPresent(notificationManager, channelGroupId)) {
                channelGroupId = NotificationChannelUtils.createDefaultChannel(context, pd.isOngoing());
            }

            // This id goes into NotificationInfo's priority field, which NotificationRenderer uses
            // as the id passed to notify.
            int pushId = SdkUtils.randomId();

            JSONArray extras = pd.getExtras();

            // Carousel items take the carousel route. For example, tag "Landscape" goes to
            // showCarouselDirect, while tag "", null or "portrait" (any case) goes to
            // showCarousel.
            if (extras != null && extras.length() > 0) {
                String type = pd.getTag();
                if (type != null && !type.isEmpty() && !type.equalsIgnoreCase("Portrait")) {
                    CarouselSender.showCarouselDirect(context, channelGroupId, pd);
                    Log.d(logTag, "renderNotification: Landscape");
                } else {
                    CarouselSender.showCarousel(context, channelGroupId, pd);
                    Log.d(logTag, "renderNotification: Portrait");
                }
            } else {
                PendingIntent contentIntent = NotificationPayloadParser.createContentIntent(context, pd);
                String iconUrl = pd.getImageUrl();
                Bitmap bitmap = null;

                // The image URL comes from optString, so it is "" when absent and no download is
                // attempted.
                if (!iconUrl.equalsIgnoreCase("")) {
                    bitmap = downloadBitmap(iconUrl);
                }

                // Fields are filled by position, not by name: priority holds the notify id, group
                // the trid-bearing action link, summary the custom payload JSON, and sound uri the
                // payload's icon uri. NotificationRenderer reads them back the same way.
                NotificationInfo info = new NotificationInfo.Builder()
                        .setTitle(pd.getTitle())
                        .setText(pd.getMessage())
                        .setLargeIcon(bitmap)
                        .setCategory(channelGroupId)
                        .setContentIntent(contentIntent)
                        .setSummary(pd.getDeepLink())
                        .setSoundUri(pd.getIconUri())
                        .setPriority(pushId)
                        .setGroup(pd.getActionLink())
                        .setActions(pd.getButtons()).build();

                NotificationRenderer renderer = new NotificationRenderer(context, info);
                renderer.showNotification(notificationManager);
            }

        } catch (Exception e) {
            Log.e(logTag, "Error: " + e.getMessage());
            // Any failure while parsing, downloading or showing makes the render count as not
            // done.
            return false;
        }
        return true;
    }

    /**
     * Renders the payload's "data" object without the opt-out check, storage or delivery tracking.
     */
    public static void renderFromPayload(Context context, JSONObject payload) {
        try {
            JSONObject data = payload.getJSONObject("data");
            boolean isSet = NotificationHandler.renderNotification(context, data);
            if (isSet) {
                Log.d(logTag, "smtRenderNotification: Notification rendered");
            } else {
                Log.d(logTag, "smtRenderNotification: Notification not rendered");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False both when "data" is missing and when its trid is absent or empty.
     */
    public static boolean hasTrid(JSONObject payload) {
        try {
            JSONObject data = payload.getJSONObject("data");
            String trid = data.optString("trid", "");
            return !trid.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Blocking HTTP fetch, so it must run off the main thread. It returns null on an IOException
     * or when BitmapFactory cannot decode the bytes, and the connection is disconnected in every
     * case.
     */
    public static Bitmap downloadBitmap(String iconUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(iconUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);

        } catch (IOException e) {
            Log.e(logTag, "Couldn't download the notification icon. URL was: " + iconUrl);
            return null;
        } finally {
            try {
                if (connection != null)
                    connection.disconnect();
            } catch (Exception exp) {
                Log.e(logTag, "Error: " + exp.getMessage());
            }
        }
    }

}
