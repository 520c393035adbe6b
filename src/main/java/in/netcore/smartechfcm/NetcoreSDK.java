/*
 * Static entry point that apps call for setup, identity, event tracking, push notifications and
 * notification channels. Calls delegate to PrefsStore for stored settings, StorageDao for the
 * notification inbox, EventHandler for device registration and events, and InAppManager for in-app
 * state. On its first successful run, register hooks activity lifecycle callbacks. These count
 * started activities to detect foreground and background transitions, start and end sessions, and
 * re-run configure plus pending sync when the app comes forward. The lifecycle bookkeeping lives
 * in static fields shared by all callers. Only the foreground flag is guarded by lock, while the
 * public entry points that send data are synchronized on the class.
 */
package in.netcore.smartechfcm;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.helpers.UiStringHelper;
import in.netcore.smartechfcm.d.ConfigFetcher;
import in.netcore.smartechfcm.c.EventHandler;
import in.netcore.smartechfcm.e.EventType;
import in.netcore.smartechfcm.notification.SMTNotificationListener;
import in.netcore.smartechfcm.pushnotification.NotificationEventTracker;
import in.netcore.smartechfcm.pushnotification.NotificationHandler;
import in.netcore.smartechfcm.pushnotification.channel.NotificationChannelUtils;
import in.netcore.smartechfcm.pushnotification.channel.SmtNotificationChannel;
import in.netcore.smartechfcm.b.StorageDao;
import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.h.SdkUtils;
import in.netcore.smartechfcm.h.SessionManager;
import in.netcore.smartechfcm.workmanager.WorkScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetcoreSDK {
    public static final String TAG = "NetcoreSDK";

    /**
     * In the shown code this is only ever set to true, by the first onActivityCreated callback.
     */
    public static boolean activityCreated;

    public static void setAppForeground(boolean isForeground) {
        NetcoreSDK.setForegroundState(isForeground);
    }

    public static boolean lifecycleRegistered;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; 0 means none is
     * visible. onActivityStopped decrements only while it is above 0, so the callbacks never drive
     * it negative.
     */
    public static int activityCount;

    /**
     * Set when a stopping activity is being recreated for a configuration change, so the count
     * dropping to 0 at that moment is not treated as going to the background. Cleared by the next
     * onActivityStarted.
     */
    public static boolean changingConfigurations;
    /**
     * Read and written only inside synchronized(lock) through getForegroundState and
     * setForegroundState.
     */
    public static boolean foreground;
    public static Object lock = new Object();

    public static SMTNotificationListener notificationListener;

    public static SMTNotificationListener getSMTNotificationListener() {
        return notificationListener;
    }

    public static void setSMTNotificationListener(SMTNotificationListener notificationListener) {
        NetcoreSDK.notificationListener = notificationListener;
    }

    public static void init(Context context) {
        configure(context);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Increment the activity count.
     */
    public static int incrementActivityCount() {
        // Post-increment returns the count before the increment, for example 0 when the first
        // activity starts while activityCount becomes 1. The started callback therefore re-reads
        // getActivityCount instead of using this return value.
        return activityCount++;
    }

    /**
     * Decrement the activity count.
     */
    public static int decrementActivityCount() {
        // Likewise returns the value from before the decrement.
        return activityCount--;
    }

    public static int getActivityCount() {
        return activityCount;
    }

    public static boolean setActivityCreated(boolean isActivityCreated) {
        activityCreated = isActivityCreated;
        return activityCreated;
    }

    public static boolean isActivityCreated() {
        return activityCreated;
    }

    public static boolean setChangingConfigurations(boolean changing) {
        changingConfigurations = changing;
        return changingConfigurations;
    }

    /**
     * Stores the push token and configures the SDK again.
     *
     * @param pushToken Push token
     */
    public static void setPushToken(Context context, String pushToken) {
        // Token and should-process flag 1 are both written before configure runs, which registers
        // the device again through EventHandler.registerDevice. The application context is passed,
        // so configure records the application's class.
        PrefsStore.getInstance(context).setRegId(pushToken);
        PrefsStore.getInstance(context).setShouldProcess(1);
        configure(context.getApplicationContext());
    }

    /**
     * Use this method to get the push token from the SDK.
     *
     * @return Returns Push Token
     */
    public static String getPushToken(Context context) {
        return PrefsStore.getInstance(context).getRegId();
    }

    public static String getGUID(Context context) {
        return GuidManager.getInstance().getGuid(context);
    }

    /**
     * Use this method to set the push notification icon.
     *
     * @param icon icon resource id.
     */
    @Deprecated
    public static void setPushIcon(Context ctx, int icon) {
        PrefsStore.getInstance(ctx).setIconId(icon);
    }

    /**
     * Gets the push notification icon resource id.
     */
    @Deprecated
    public static int getPushIcon(Context ctx) {
        return PrefsStore.getInstance(ctx).getIconId(ctx);
    }

    /**
     * Sets the push notification small icon color.
     *
     * @param color color.
     */
    public static void setPushIconColor(Context ctx, int color) {
        PrefsStore.getInstance(ctx).setPushIconColor(color);
    }

    /**
     * Gets the push notification icon color.
     */
    public static int getPushIconColor(Context ctx) {
        return PrefsStore.getInstance(ctx).getPushIconColor();
    }

    /**
     * Resets the push notification icon color to gray.
     */
    public static void resetPushIconColor(Context ctx) {
        PrefsStore.getInstance(ctx).setPushIconColor(-7829368);
    }

    public static void setIdentity(Context context, String identity) {
        PrefsStore prefs = PrefsStore.getInstance(context);
        // identity must be non-null because equals is called on it. The should-process flag is set
        // only when the identity differs from the stored one. The identity is still stored, the
        // payload refreshed and StorageDao updated on every call, even when it is unchanged.
        if (!identity.equals(prefs.getIdentity())) {
            prefs.setShouldProcess(1);
        }
        prefs.setIdentity(identity);
        EventHandler.getInstance(context).refreshPayload(context);
        StorageDao.getInstance(context).updateIdentity(identity);
    }

    public static void clearIdentity(Context context) {
        PrefsStore prefs = PrefsStore.getInstance(context);
        String lastIdentity = prefs.getIdentity();
        // The flag is set only when a non-empty identity was stored. The empty identity is written
        // and the payload refreshed either way; unlike setIdentity, StorageDao is not updated.
        if (!lastIdentity.equals("")) {
            prefs.setShouldProcess(1);
        }
        prefs.setIdentity("");
        EventHandler.getInstance(context).refreshPayload(context);
    }

    public static void openNotificationEvent(Context context, String trackId, String deeplink) {
        markNotificationAsRead(context, trackId, deeplink);
    }

    public static void markNotificationAsRead(Context context, String trackId, String deeplink) {
        try {
            // The deep link is stored first, whatever the notification's read status.
            setDeepLink(context, deeplink);
            String readStatus = StorageDao.getInstance(context).getNotificationStatus(trackId);
            // Only an unread notification is switched to read and reported as NOTIFICATION_OPEN,
            // so opening the same trackId again sends no second event. Any exception in these
            // steps is logged and swallowed.
            if (readStatus.equals("unread")) {
                final String trid = trackId;
                // updateNotificationStatuses takes a list, so the single trackId is wrapped in a
                // one-element ArrayList filled in an instance initializer.
                StorageDao.getInstance(context).updateNotificationStatuses(new ArrayList<String>() {
                    {
                        add(trid);
                    }
                }, "read");
                NotificationEventTracker.trackEvent(context, EventType.NOTIFICATION_OPEN, trackId, deeplink, null, 0);
            }
        } catch (Exception e) {
            UiStringHelper.logExceptionMessage(e, UiStringHelper.startString("Error: "), TAG);
        }
    }

    public static void deleteNotification(Context context, List<String> notificationList) {
        // Marks the listed notifications with status "delete" through StorageDao; nothing is
        // removed in this method.
        StorageDao.getInstance(context).updateNotificationStatuses(notificationList, "delete");
    }

    /**
     * Creates a notification channel in the system.
     *
     * @param smtNotificationChannel Instance of the notification channel to be created.
     */
    public static void createNotificationChannel(Context context, SmtNotificationChannel smtNotificationChannel) {
        NotificationChannelUtils.createChannel(context, smtNotificationChannel);
    }

    /**
     * Create notification channel group in the system
     *
     * @param channelGroupId   The channel group id
     * @param channelGroupName The channel group name
     */
    public static void createNotificationChannelGroup(Context context, String channelGroupId, CharSequence channelGroupName) {
        NotificationChannelUtils.createChannelGroup(context, channelGroupId, channelGroupName);
    }

    /**
     * Delete a notification channel from the system.
     *
     * @param channelId Channel id of the notification channel to be deleted.
     */
    public static void deleteNotificationChannel(Context context, String channelId) {
        NotificationChannelUtils.deleteChannel(context, channelId);
    }

    /**
     * Delete a notification channel group from the system.
     *
     * @param channelGroupId Channel group id of the notification channel group to be deleted
     */
    public static void deleteNotificationChannelGroup(Context context, String channelGroupId) {
        NotificationChannelUtils.deleteChannelGroup(context, channelGroupId);
    }

    /**
     * Renders a notification from the given payload.
     *
     * @param payload Notification payload
     */
    public static void renderNotification(Context context, JSONObject payload) {
        try {
            NotificationHandler.renderFromPayload(context, payload);
        } catch (Exception e) {
            UiStringHelper.logExceptionMessage(e, UiStringHelper.startString("Error: "), TAG);
        }
    }

    /**
     * Tracks the delivery of a notification.
     *
     * @param payload     Notification payload
     * @param payloadType Payload type
     */
    public static void deliverNotificationEvent(Context context, JSONObject payload, int payloadType) {
        NotificationHandler.trackDeliveredOnly(context, payload, payloadType);
    }

    public static boolean isNotificationFromNetcore(JSONObject payload) {
        if (NotificationHandler.hasTrid(payload)) {
            return true;
        } else {
            return false;
        }
    }

    public static JSONArray getNotifications(Context context) {
        // Delegates with pageNumber 10.
        return getNotifications(context, 10);
    }

    public static JSONArray getNotifications(Context context, int pageNumber) {
        return StorageDao.getInstance(context).getNotifications(context, pageNumber);
    }

    public static boolean handleNotification(Context context, Map<String, String> notificationMap) {
        try {
            // Any exception, whether from building the JSONObject or from handling, is logged and
            // yields false.
            return NotificationHandler.handleNotificationWithResult(context, new JSONObject(notificationMap.toString()), 0);
        } catch (Exception e) {
            UiStringHelper.logExceptionMessage(e, UiStringHelper.startString("Error: "), TAG);
        }
        return false;
    }

    public static int getUnreadNotificationsCount(Context context) {
        return StorageDao.getInstance(context).countNotifications(context, "unread");
    }

    public static void getNotificationControl(Context context, JSONObject payload, int payloadType) {
        NotificationHandler.handleNotification(context, payload, payloadType);
    }

    /**
     * Stores the app id and registers the activity lifecycle callbacks.
     *
     * @param application The application object.
     * @param appId       The App ID.
     */
    @TargetApi(14)
    public static synchronized void register(Application application, String appId) {
        // The app id is written on every call, before the already-registered check, so a later
        // call can replace it without adding the callbacks again.
        PrefsStore.getInstance(application).setAppId(appId);
        if (lifecycleRegistered) {
            Log.d(TAG, "Lifecycle callbacks have already been registered");
            return;
        }
        final InAppManager inAppManager;

        // If InAppManager cannot be obtained, the method returns without setting
        // lifecycleRegistered, so a later register call can try again. No callbacks are added and
        // no work is scheduled in that case.
        try {
            inAppManager = InAppManager.getInstance(application.getApplicationContext());
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            Log.d(TAG, "Credentials not available/permissions not satisfied. Refer to the SDK documentation for more details");
            return;
        }

        // Set before the callbacks are registered so they are added at most once. Because the
        // method is synchronized, two threads cannot both pass the check above.
        lifecycleRegistered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                try {
                    if (!NetcoreSDK.isActivityCreated()) {
                        NetcoreSDK.setActivityCreated(true);
                    }
                    inAppManager.resetTimers();
                } catch (Throwable t) {
                    Log.e(NetcoreSDK.getTag(), UiStringHelper.startString("Error: ").append(t.getMessage()).toString());
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                try {
                    // Counting on start handles configuration changes. The old activity stops and
                    // the count goes 1 to 0 with changingConfigurations set, so no background. The
                    // new activity starts and the count goes 0 to 1 with the flag still set, so no
                    // new session, and the flag is then cleared. A normal first launch goes 0 to 1
                    // with the flag false and starts a session.
                    NetcoreSDK.incrementActivityCount();
                    if (NetcoreSDK.getActivityCount() == 1 && !NetcoreSDK.isChangingConfigurations()) {
                        Log.d(NetcoreSDK.getTag(), "Lifecycle callbacks App is in foreground");
                        SessionManager.updateSession(application.getApplicationContext(), true);
                    }
                    NetcoreSDK.setChangingConfigurations(false);
                    InAppManager.setCurrentActivity(activity);
                    InAppManager.setInAppActive(true);
                } catch (Throwable t) {
                    Log.e(NetcoreSDK.getTag(), UiStringHelper.startString("Error: ").append(t.getMessage()).toString());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                try {
                    // The first resume after the app was in the background, with foreground false,
                    // re-runs configure through init and syncs pending events; only then is
                    // foreground set. Later resumes in the same foreground period clear the
                    // launch-on-open flag that setDeepLink sets.
                    if (!NetcoreSDK.isAppForeground()) {
                        NetcoreSDK.init(application.getApplicationContext());
                        NetcoreSDK.resumeSync(application.getApplicationContext());
                        NetcoreSDK.setAppForeground(true);
                    } else {
                        PrefsStore.getInstance(activity).setAppLaunchOnOpen(false);
                    }
                    // displayCount counts resumes and is reset to 0 in onActivityDestroyed.
                    InAppManager.displayCount++;
                } catch (Throwable t) {
                    Log.e(NetcoreSDK.getTag(), UiStringHelper.startString("Error: ").append(t.getMessage()).toString());
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                try {
                    inAppManager.onPause(activity);
                } catch (Throwable t) {
                    Log.e(NetcoreSDK.getTag(), UiStringHelper.startString("Error: ").append(t.getMessage()).toString());
                }

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The flag must be set before the zero check below, or a configuration change
                // would end the session.
                if (activity.isChangingConfigurations()) {
                    NetcoreSDK.setChangingConfigurations(true);
                }

                if (NetcoreSDK.getActivityCount() > 0) {
                    NetcoreSDK.decrementActivityCount();
                }

                // Count 0 without a configuration change means no activity is visible, so the
                // session is ended and foreground cleared. The next resume then re-configures.
                if (NetcoreSDK.getActivityCount() == 0 && !NetcoreSDK.isChangingConfigurations()) {
                    Log.d(NetcoreSDK.getTag(), "Lifecycle callback - App is in background");
                    SessionManager.updateSession(application.getApplicationContext(), false);
                    NetcoreSDK.setAppForeground(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    // Any destroyed activity resets displayCount to 0, not only the last one.
                    InAppManager.displayCount = 0;
                } catch (Throwable t) {
                    Log.e(NetcoreSDK.getTag(), UiStringHelper.startString("Error: ").append(t.getMessage()).toString());
                }
            }
        });

        // Reached only on the first successful register, after the callbacks are in place.
        WorkScheduler.initWorkManager(application.getApplicationContext());
        SdkUtils.fetchAdvertisingId(application.getApplicationContext());
        NetcoreSDK.loadNotificationListenerFlag(application.getApplicationContext());
        WorkScheduler.schedulePushAmp(application.getApplicationContext());
    }

    /**
     * Tracks an event by its id.
     *
     * @param eventId   The Event ID.
     * @param eventName The Event Name.
     */
    public static synchronized void track(Context context, int eventId, String eventName) {
        final PrefsStore prefsStore = PrefsStore.getInstance(context);

        // Event id 20 marks in-app rules as loaded and ends first-run, after which
        // syncPendingEvents tracks 21 instead of fetching config. Id 21 is the event
        // syncPendingEvents sends on resume, and it flags a popup as showing.
        if (eventId == 20) {
            InAppManager.setRulesLoaded(true);
            prefsStore.setFirstRun(Boolean.FALSE);
        }

        if (eventId == 21) {
            InAppManager.setPopupShowing(true);
        }

        // In-app state is updated and the current activity passed on even when the SDK is not
        // usable. Only the device update, the event itself and the DB sync scheduling are gated by
        // isSdkUsable.
        InAppManager.setTrackingEnabled(true);
        InAppManager.setCurrentEvent(eventId);
        InAppManager.setUserId(eventName);
        trackActivity(context, InAppManager.getCurrentActivity(), false);

        if (SdkUtils.isSdkUsable(context)) {
            EventHandler.getInstance(context).updateDevice(context);
            EventHandler.getInstance(context).trackAppEvent(context, eventId, eventName);
            startWorkManager(context);
        }
    }

    /**
     * Tracks an event by its name; the name is lower-cased.
     *
     * @param eventName  The Event Name.
     * @param attributes JSON string with the event attributes.
     */
    public static synchronized void track(Context context, String eventName, String attributes) {
        if (SdkUtils.isSdkUsable(context)) {
            // The name is lower-cased with the default locale before in-app matching and sending.
            // Unlike the int overload, everything here, in-app state included, is skipped when the
            // SDK is not usable, and no DB sync is scheduled.
            eventName = eventName.toLowerCase();
            InAppManager.setTrackingEnabled(true);
            InAppManager.setCurrentEventName(eventName);
            InAppManager.setUserId(attributes);
            trackActivity(context, InAppManager.getCurrentActivity(), true);
            EventHandler.getInstance(context).trackNgnAppEvent(context, eventName, attributes);
        }
    }

    /**
     * Sends the profile attributes.
     *
     * @param profileAttributeMap Profile attributes and their values.
     */
    public static synchronized void profile(Context context, JSONObject profileAttributeMap) {
        if (SdkUtils.isSdkUsable(context)) {
            EventHandler.getInstance(context).sendProfilePush(context, profileAttributeMap);
        }
    }

    /**
     * Tracks a user login.
     */
    public static synchronized void login(Context context) {
        if (SdkUtils.isSdkUsable(context)) {
            EventHandler.getInstance(context).login(context);
        }
    }

    /**
     * Logout the user.
     */
    public static synchronized void logout(Context context) {
        if (SdkUtils.isSdkUsable(context)) {
            EventHandler.getInstance(context).logout(context);
        }
    }

    /**
     * Configures the SDK, starts a new session and registers the device.
     */
    public static synchronized void configure(Context context) {
        try {
            PrefsStore prefsStore = PrefsStore.getInstance(context);
            // Records the package and the context's class for StateListener, which ignores
            // notification taps unless both stored values are non-empty.
            prefsStore.setRegisteredAppPkg(context.getPackageName());
            prefsStore.setRegisteredAppClass(context.getClass().toString());

            // A new session starts on each configure, which runs from init on every return to the
            // foreground and from setPushToken. Failures are only logged.
            SessionManager.startNewSession(context);
            EventHandler.getInstance(context).registerDevice(context);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    public static void resumeSync(Context context) {
        syncPendingEvents(context);
    }

    public static boolean isAppForeground() {
        return getForegroundState();
    }

    public static boolean getForegroundState() {
        // Going through lock makes a value written on one thread visible to lifecycle callbacks
        // and other callers.
        synchronized (lock) {
            return foreground;
        }
    }

    public static void setForegroundState(boolean state) {
        synchronized (lock) {
            foreground = state;
        }
    }

    /**
     * Fetches the config on the first run, otherwise tracks event 21.
     *
     * @param context {@link Context}
     */
    public static synchronized void syncPendingEvents(Context context) {
        // While first-run is set, which lasts until event 20 clears it, config is fetched;
        // afterwards event 21 is tracked. This method and track are synchronized on the class, so
        // the nested call re-enters the same monitor.
        if (PrefsStore.getInstance(context).getFirstRun()) {
            ConfigFetcher.fetchConfig(context);
        } else {
            NetcoreSDK.track(context, 21, "");
        }
    }

    /**
     * Starts work manager.
     */
    public static void startWorkManager(Context context) {
        WorkScheduler.scheduleDbSync(context);
    }

    /**
     * Passes the given activity to the in-app manager.
     */
    public static void trackActivity(Context context, Activity activity, boolean isCustomTracking) {
        InAppManager inAppManager;

        try {
            inAppManager = InAppManager.getInstance(context);
            // With no current activity, the in-app resume is skipped; exceptions from getInstance
            // are logged.
            if (activity != null) {
                inAppManager.onResume(activity, isCustomTracking);
            }
        } catch (Exception e) {
            UiStringHelper.logExceptionMessage(e, UiStringHelper.startString("Error: "), TAG);
        }
    }

    /**
     * Load the meta-data variable to check if SDK should be notification handling.
     *
     * @param context {@link Context}
     */
    public static void loadNotificationListenerFlag(Context context) {
        try {
            String value = SdkUtils.getMetaDataString(context, "SMT_IS_NOTIFICATION_LISTENER_ENABLED");
            if (value != null) {
                // Boolean.valueOf is true only for "true" in any letter case, so any other value
                // stores false. A missing key leaves the stored setting as it was, and errors are
                // ignored.
                boolean isEnabled = Boolean.valueOf(value).booleanValue();
                PrefsStore.getInstance(context).setNotificationListenerEnabled(isEnabled);
            }
        } catch (Exception e) {
            //no-op
        }
    }

    /**
     * Opt out/In the user from receiving any notification.
     *
     * @param optOut false to opt in the user, true to opt out the user.
     */
    public static void optOut(Context context, boolean optOut) {
        PrefsStore.getInstance(context).setUserOptout(optOut);
    }

    /**
     * Stores the deeplink as attribution params.
     *
     * @param context {@link Context}
     */
    public static void setDeepLink(Context context, String deepLink) {
        try {
            PrefsStore prefsStore = PrefsStore.getInstance(context);
            String parsedDeepLink = "";
            // A null deep link sets the attribution params to an empty string; otherwise the
            // string is round-tripped through Uri.parse. In both cases the app is marked as
            // launched by an open and the last-active time is set to now.
            if (deepLink != null) {
                Uri deeplinkUri = Uri.parse(deepLink);
                parsedDeepLink = deeplinkUri.toString();
                prefsStore.setAttributionParams(parsedDeepLink);
            } else {
                prefsStore.setAttributionParams("");
            }
            prefsStore.setAppLaunchOnOpen(true);
            prefsStore.setLastAppActiveTimeStamp(SdkUtils.getCurrentTimeMillis());
        } catch (Exception e) {
            UiStringHelper.logExceptionMessage(e, UiStringHelper.startString("Error: "), TAG);
        }
    }

    /**
     * Returns whether an activity is changing its configuration.
     */
    public static boolean isChangingConfigurations() {
        return changingConfigurations;
    }

    /**
     * Use this methods to set user's location using lat-long values
     *
     * @param context   {@link Context}
     * @param latitude  double value of latitude
     * @param longitude double value of longitude
     */
    public static void setUserLocation(Context context, Double latitude, Double longitude) {
        PrefsStore prefsStore = PrefsStore.getInstance(context);
        // Both coordinates must be non-null; they are stored as strings through String.valueOf, so
        // 12.5 becomes "12.5". Otherwise nothing is stored and an error is logged.
        if (context != null && latitude != null && longitude != null) {
            prefsStore.setUserLatitude(String.valueOf(latitude));
            prefsStore.setUserLongitude(String.valueOf(longitude));
        } else {
            Log.e(TAG, "One or more location parameters are null");
        }
    }
}
