/*
 * Builds the JSON body for each SDK event and wraps it, together with its endpoint URL, in a
 * TimedEntry. Device, app and user details are read into fields once at construction. refresh
 * rereads identity, attribution, app id and old token, and the open builder calls it itself. Most
 * builders start from buildPayload, which adds the common fields and adds some keys only for
 * certain event types; they then add their event fields and merge attribution query parameters
 * through addQueryParams. The profile-push builder assembles a smaller object by hand. A failure
 * while a builder fills its object is logged, and that builder returns null.
 */
package in.netcore.smartechfcm.c;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import in.netcore.smartechfcm.GuidManager;
import in.netcore.smartechfcm.InAppManager;
import in.netcore.smartechfcm.b.StorageDao;
import in.netcore.smartechfcm.e.EventType;
import in.netcore.smartechfcm.e.PayloadKeys;
import in.netcore.smartechfcm.e.TimedEntry;
import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.h.SdkUtils;
import in.netcore.smartechfcm.h.SessionManager;
import in.netcore.smartechfcm.h.Urls;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

import static in.netcore.smartechfcm.e.PayloadKeys.*;

public class EventPayloadBuilder {

    /**
     * The "" default stays for any field whose lookup in the constructor did not run because an
     * earlier step threw.
     */
    public String appId = "";
    public String platform = "";
    public String deviceId = "";
    public String userIdentity = "";
    public String osVersion = "";
    public String sdkInfo = "";
    public String appVersion = "";
    public String sdkVersion = "";
    public String pushId = "";
    public String deviceUid = "";
    public String fcmToken = "";
    public String timeZone = "";
    public PrefsStore prefs;
    public static final String TAG = "b";
    public Uri baseUri;
    /**
     * Produces the numeric CLIENT_TIMESTAMP. The pattern in PayloadKeys.DATE_FORMAT must format to
     * digits only, or Long.valueOf fails in buildPayload.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(PayloadKeys.DATE_FORMAT, Locale.getDefault());

    public EventPayloadBuilder(Context context) {
        // A single outer try: if any lookup other than the version name throws, the remaining
        // fields keep their defaults. prefs may then stay null, and refresh and refreshDeviceInfo
        // obtain it again later.
        try {
            prefs = PrefsStore.getInstance(context);
            sdkInfo = InAppManager.getAppLabel(context);
            // A missing package only leaves appVersion as "", and construction continues.
            try {
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "Error: " + e.getMessage());
            }
            baseUri = Uri.parse(prefs.getAttributionParams());
            appId = prefs.getAppId();
            deviceId = GuidManager.getInstance().getGuid(context);
            platform = "Android";
            osVersion = String.valueOf(Build.VERSION.RELEASE);
            sdkVersion = "2.2.10";
            deviceUid = prefs.getAdvertisingId();
            pushId = prefs.getPushId();
            fcmToken = StorageDao.getInstance(context).getOldToken();
            // The zone label is formatted once here and never refreshed, so a later change of the
            // device time zone is not reflected while this builder lives.
            timeZone = new SimpleDateFormat("ZZZZ", Locale.getDefault()).format(System.currentTimeMillis());
            refresh(context);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    //Method to create the payload for different type of mobile events
    private JSONObject buildPayload(EventType eventType) {
        JSONObject jsonObject = new JSONObject();

        try {
            // Computed before any put. If the formatted date is not a valid long, the catch
            // returns an empty object rather than a partial one.
            Long timeStamp = Long.valueOf(dateFormat.format(new Date()));

            jsonObject.put(APP_ID, appId);
            // The PUSH_ID key carries deviceId, the GuidManager value, not the pushId field.
            jsonObject.put(PUSH_ID, deviceId);
            jsonObject.put(IDENTITY, userIdentity);
            jsonObject.put(OS_TYPE, platform);
            jsonObject.put(DEVICE_MAKE, Build.MANUFACTURER);
            jsonObject.put(DEVICE_MODEL, Build.MODEL);
            jsonObject.put(OS_VERSION, osVersion);
            jsonObject.put(APP_NAME, sdkInfo);
            jsonObject.put(APP_VERSION, appVersion);
            jsonObject.put(SDK_VERSION, sdkVersion);
            jsonObject.put(TIME_ZONE, timeZone);
            jsonObject.put(CLIENT_TIMESTAMP, timeStamp);

            if (prefs != null) {
                // An empty stored coordinate is sent as JSON null instead of an empty string.
                jsonObject.put(LATITUDE, prefs.getUserLatitude().equals("") ? JSONObject.NULL : prefs.getUserLatitude());
                jsonObject.put(LONGITUDE, prefs.getUserLongitude().equals("") ? JSONObject.NULL : prefs.getUserLongitude());
                jsonObject.put(AD_ID, prefs.getAdvertisingId());
            }

            // Keys chosen by type: REGISTER gets OLD_TOKEN, SESSION_ID and TRANSACTION.
            // NOTIFICATION_REPLY gets OLD_TOKEN and TRANSACTION but no SESSION_ID.
            // NOTIFICATION_DELIVERED and NOTIFICATION_OPEN get none of the three. LOGIN, LOGOUT
            // and both app-event types get SESSION_ID and TRANSACTION.
            if (isRegisterOrReply(eventType)) {
                jsonObject.put(OLD_TOKEN, fcmToken);
            }

            if (!isNotificationEvent(eventType)) {
                jsonObject.put(SESSION_ID, prefs.getSessionId());
            }

            if (!isDeliveredOrOpened(eventType)) {
                jsonObject.put(TRANSACTION, String.valueOf(SdkUtils.getCurrentTimeMillis()));
            }

        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

        return jsonObject;
    }

    private boolean isNotificationEvent(EventType eventType) {
        return eventType == EventType.NOTIFICATION_DELIVERED || eventType == EventType.NOTIFICATION_OPEN || eventType == EventType.NOTIFICATION_REPLY;
    }

    private boolean isDeliveredOrOpened(EventType eventType) {
        return eventType == EventType.NOTIFICATION_DELIVERED || eventType == EventType.NOTIFICATION_OPEN;
    }

    /**
     * Rereads the values that can change after construction: identity, attribution URI, old token
     * and app id. It also obtains prefs here if the constructor did not.
     */
    public void refresh(Context context) {
        if (prefs == null) {
            prefs = PrefsStore.getInstance(context);
        }
        userIdentity = prefs.getIdentity();
        baseUri = Uri.parse(prefs.getAttributionParams());
        fcmToken = StorageDao.getInstance(context).getOldToken();
        appId = prefs.getAppId();
    }

    public TimedEntry buildLoginPayload(Context context) {
        JSONObject jsonObject = buildPayload(EventType.LOGIN);
        TimedEntry loginEvent = null;
        try {

            // Query parameters are merged before EVENT_ID is put, so a same-named query parameter
            // cannot replace the event id "22".
            jsonObject = addQueryParams(context, jsonObject);

            jsonObject.put(PayloadKeys.EVENT_ID, String.valueOf(22));

            loginEvent = new TimedEntry(Urls.getLoginUrl(context), toPayloadString(jsonObject.toString()));

        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

        return loginEvent;
    }

    public TimedEntry buildLogoutPayload(Context context) {
        JSONObject jsonObject = buildPayload(EventType.LOGOUT);
        TimedEntry logoutEvent = null;
        try {

            jsonObject = addQueryParams(context, jsonObject);

            jsonObject.put(PayloadKeys.EVENT_ID, String.valueOf(23));

            logoutEvent = new TimedEntry(Urls.getLogoutUrl(context), toPayloadString(jsonObject.toString()));

        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

        return logoutEvent;
    }

    private boolean isRegisterOrReply(EventType eventType) {
        return eventType == EventType.REGISTER || eventType == EventType.NOTIFICATION_REPLY;
    }

    public TimedEntry buildNgnAppEventPayload(Context context, String eventName, JSONObject props) {
        JSONObject jsonObject = buildPayload(EventType.NGN_APP_EVENT_TRACK);
        TimedEntry appActivity = null;

        try {
            jsonObject.put(PayloadKeys.EVENT_NAME, eventName);
            // props must hold a JSONObject under "payload"; otherwise getJSONObject throws and the
            // method returns null.
            jsonObject.put(PayloadKeys.PAYLOAD, props.getJSONObject("payload"));

            // While an in-app control rule is active, InAppManager's controlSkipped flag and
            // controlRuleId are attached to the event.
            if (InAppManager.controlActive) {
                jsonObject.put(PayloadKeys.CONTROL_GROUP, InAppManager.controlSkipped);
                jsonObject.put(PayloadKeys.MESSAGE_ID, InAppManager.controlRuleId);
            }
            // Merged last, so a query parameter with the same name as EVENT_NAME, PAYLOAD or a
            // control key replaces that value, because put overwrites.
            jsonObject = addQueryParams(context, jsonObject);
            appActivity = new TimedEntry(Urls.getAppActivityNgnUrl(context), toPayloadString(jsonObject.toString()));
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

        return appActivity;
    }

    /**
     * Rereads the attribution URI from prefs on each call. Each query name appears once even if
     * repeated, and getQueryParameter yields its first value. Nothing is added once SessionManager
     * reports the session expired. Example: parameters named by STM_ID with value abc, by
     * STM_SOURCE with value mail, by STA, and x=2 add ATC_ID=abc, ATC_SOURCE=mail and x=2, and the
     * STA parameter is dropped.
     */
    private JSONObject addQueryParams(Context context, JSONObject params) {
        try {

            if (prefs != null) {
                baseUri = Uri.parse(prefs.getAttributionParams());
            }
            // getQueryParameterNames throws for an opaque URI, and a null baseUri also throws; in
            // both cases the catch returns params as they were.
            Set<String> names = baseUri.getQueryParameterNames();

            if (!SessionManager.isSessionExpired(context)) {
                for (String name : names) {
                    if (name.equals(PayloadKeys.STM_ID)) {
                        params.put(PayloadKeys.ATC_ID, baseUri.getQueryParameter(name));
                    } else if (name.equals(PayloadKeys.STM_MEDIUM)) {
                        params.put(PayloadKeys.ATC_MEDIUM, baseUri.getQueryParameter(name));
                    } else if (name.equals(PayloadKeys.STM_SOURCE)) {
                        params.put(PayloadKeys.ATC_SOURCE, baseUri.getQueryParameter(name));
                    } else if (!name.equals(PayloadKeys.STA)) {
                        params.put(name, baseUri.getQueryParameter(name));
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
        return params;
    }

    /**
     * Returns true only when a stored SDK, OS or app version differs from the current value, and
     * then saves all three, so the next call returns false until one changes again. The locals
     * shadow the same-named fields, which keep the values read at construction. A missing package
     * returns false without saving anything.
     */
    public boolean refreshDeviceInfo(Context context) {
        String osVersion;
        String appVersion;
        try {
            osVersion = String.valueOf(Build.VERSION.RELEASE);
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            String sdkVersion = "2.2.10";
            if (prefs == null) {
                prefs = PrefsStore.getInstance(context);
            }
            // Example: a stored OS "13" against a current "14", with the other two equal, makes
            // the condition true and triggers the save.
            if (!(prefs.getSdkVersion().equals(sdkVersion) && prefs.getOsVersion().equals(osVersion) && prefs.getAppVersion().equals(appVersion))) {
                prefs.setSdkVersion(sdkVersion);
                prefs.setOsVersion(osVersion);
                prefs.setAppVersion(appVersion);
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
        return false;
    }

    public TimedEntry buildRegisterPayload(Context context, String token) {
        JSONObject jsonObject = buildPayload(EventType.REGISTER);
        TimedEntry registerEvent = null;
        int shouldProcess;
        try {
            // The flag is read, sent, and then reset to 0, so only the first register payload
            // after the flag is set carries its stored value. If a step before the reset throws,
            // the reset is skipped.
            shouldProcess = PrefsStore.getInstance(context).getShouldProcess();
            jsonObject = addQueryParams(context, jsonObject);

            jsonObject.put(EVENT_ID, String.valueOf(25));
            jsonObject.put(TOKEN, token);
            jsonObject.put(PayloadKeys.SHOULD_PROCESS, shouldProcess);

            PrefsStore.getInstance(context).setShouldProcess(0);

            registerEvent = new TimedEntry(Urls.getRegisterUrl(context), toPayloadString(jsonObject.toString()));

        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

        return registerEvent;
    }

    public TimedEntry buildProfilePushPayload(Context context, JSONObject props) {
        // Built by hand rather than from buildPayload, so it has no timestamp, session,
        // transaction, device or OS fields and no attribution parameters. The advertising id is
        // read from PrefsStore directly.
        JSONObject jsonObject = new JSONObject();
        TimedEntry profilepush = null;
        try {
            jsonObject.put(APP_ID, appId);
            jsonObject.put(PUSH_ID, deviceId);
            jsonObject.put(AD_ID, PrefsStore.getInstance(context).getAdvertisingId());
            jsonObject.put(IDENTITY, userIdentity);
            jsonObject.put(PROFILE_DETAILS, props);
            jsonObject.put(TIME_ZONE, timeZone);

            profilepush = new TimedEntry(Urls.getProfilePushUrl(context), toPayloadString(jsonObject.toString()));
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
        return profilepush;
    }

    public TimedEntry buildAppEventPayload(Context context, String event_id, JSONObject props) {
        JSONObject jsonObject = buildPayload(EventType.APP_EVENT_TRACK);
        TimedEntry appActivity = null;

        try {
            jsonObject.put(EVENT_ID, event_id);
            if (InAppManager.controlActive) {
                jsonObject.put(PayloadKeys.CONTROL_GROUP, InAppManager.controlSkipped);
                jsonObject.put(PayloadKeys.MESSAGE_ID, InAppManager.controlRuleId);
                // Only event id 41 also calls InAppManager.markRuleShown for the rule and sends
                // its result. A non-numeric id makes parseInt throw, and the method then returns
                // null, but only while control is active.
                if (Integer.parseInt(event_id) == 41) {
                    jsonObject.put(PayloadKeys.CONTROL_GROUP_REPEAT, InAppManager.markRuleShown(InAppManager.controlRuleId));
                }
            }
            // An empty JSONObject prints as "{}" (length 2), so only a non-empty props adds
            // PAYLOAD. It must then hold a JSON array under "payload", or the method returns null.
            if (props.toString().length() > 2)
                jsonObject.put(PAYLOAD, props.getJSONArray("payload"));
            jsonObject = addQueryParams(context, jsonObject);
            appActivity = new TimedEntry(Urls.getAppActivityUrl(context), toPayloadString(jsonObject.toString()));
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

        return appActivity;
    }

    public TimedEntry buildDeliveredPayload(Context context, String token, String tracking_id, int is_amplified) {
        JSONObject jsonObject = buildPayload(EventType.NOTIFICATION_DELIVERED);
        TimedEntry deliver = null;
        try {
            // Delivered events skip addQueryParams, so no attribution parameters are sent with
            // them.
            jsonObject.put(TRACKING_ID, tracking_id);
            jsonObject.put(TOKEN, token);
            jsonObject.put(IS_AMPLIFIED, is_amplified);
            jsonObject.put(ACTION, PayloadKeys.DELIVERED);

            deliver = new TimedEntry(Urls.getDeliverUrl(context), toPayloadString(jsonObject.toString()));

        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

        return deliver;
    }

    public TimedEntry buildOpenPayload(Context context, String token, String tracking_id, String payload) {
        // refresh runs outside the try, so a failure there propagates to the caller instead of
        // making this method return null.
        refresh(context);
        JSONObject jsonObject = buildPayload(EventType.NOTIFICATION_OPEN);
        TimedEntry open = null;
        try {
            jsonObject.put(TRACKING_ID, tracking_id);
            jsonObject.put(TOKEN, token);
            jsonObject.put(APN_CLICK_LINK, payload);
            jsonObject.put(ACTION, PayloadKeys.OPEN);

            jsonObject = addQueryParams(context, jsonObject);

            open = new TimedEntry(Urls.getOpenUrl(context), toPayloadString(jsonObject.toString()));

        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

        return open;
    }

    public TimedEntry buildReplyPayload(Context context, String trackingId, String actionReply) {
        JSONObject jsonObject = buildPayload(EventType.NOTIFICATION_REPLY);
        TimedEntry reply = null;
        try {
            jsonObject.put(TRACKING_ID, trackingId);
            // The reply text goes under ACTION_REPLY, with REPLIED as the action; unlike the
            // delivered and open events, no TOKEN is added.
            jsonObject.put(ACTION_REPLY, actionReply);
            jsonObject.put(ACTION, PayloadKeys.REPLIED);

            jsonObject = addQueryParams(context, jsonObject);

            reply = new TimedEntry(Urls.getReplyUrl(context), toPayloadString(jsonObject.toString()));

        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

        return reply;
    }

    private String toPayloadString(String gzippedPayload) {
        String payloadType;
        payloadType = gzippedPayload;
        return payloadType;
    }

}
