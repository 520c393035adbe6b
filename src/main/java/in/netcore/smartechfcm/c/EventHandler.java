/*
 * Turns SDK calls (register, login, logout, device update, profile push, app events, notification
 * delivered, open and reply) into TimedEntry payloads and hands them to WorkScheduler as network
 * tasks. One shared EventPayloadBuilder builds every payload, and its cached app, device and user
 * fields are the state all events read. Register and device-update entries are scheduled directly.
 * The other events go through dispatch, which first stores the entry in StorageDao via WriteQueue
 * and schedules it only after the insert callback reports a row id. Each public method catches and
 * logs its own exceptions, so callers never see a failure.
 */
package in.netcore.smartechfcm.c;

import android.content.Context;
import android.util.Log;

import in.netcore.smartechfcm.b.InsertCallback;
import in.netcore.smartechfcm.b.WriteQueue;
import in.netcore.smartechfcm.b.StorageDao;
import in.netcore.smartechfcm.e.EventType;
import in.netcore.smartechfcm.e.TimedEntry;
import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.workmanager.WorkScheduler;

import org.json.JSONObject;

/*
 * Main event class for firing events such as register, notification etc.....
 * */

public class EventHandler {

    /**
     * Shared singleton, created lazily by getInstance with the Context of the first caller;
     * Context arguments on later getInstance calls are ignored.
     */
    public static EventHandler instance;
    public static final String TAG = "a";
    /**
     * Holds the cached app, device and user fields. refreshPayload and registerDevice update it,
     * and every event reads its current values.
     */
    public EventPayloadBuilder payloadBuilder;
    public StorageDao deviceDataStore;
    /**
     * Stores entries into deviceDataStore before they are scheduled; only dispatch uses it.
     */
    public WriteQueue sender;

    public EventHandler(Context context) {
        payloadBuilder = new EventPayloadBuilder(context);
        sender = new WriteQueue();
        deviceDataStore = StorageDao.getInstance(context);
    }

    public static EventHandler getInstance(Context context) {
        if (instance == null) {
            instance = new EventHandler(context);
        }
        return instance;
    }

    /*
    * Method to register device for Push Notification
    * */

    public void registerDevice(final Context context) {
        try {
            // Without a registration id there is nothing to register, so the method returns before
            // it touches storage or schedules work.
            String token = PrefsStore.getInstance(context).getRegId();
            if (token == null) {
                Log.d(TAG, "registerEvent: Token is Null");
                return;
            }
            // The token is saved before refresh, which rereads fcmToken from
            // StorageDao.getOldToken; the new token itself goes into the payload under TOKEN.
            StorageDao.getInstance(context).saveToken(token);
            payloadBuilder.refresh(context);
            TimedEntry timedEntry = payloadBuilder.buildRegisterPayload(context, token);
            // Unlike dispatch, the register entry is not inserted into the database first; it goes
            // straight to WorkScheduler.
            WorkScheduler.scheduleNetworkTask(context, 0, EventType.REGISTER, timedEntry);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    public void login(final Context context) {
        try {
            TimedEntry timedEntry = payloadBuilder.buildLoginPayload(context);
            dispatch(context, EventType.LOGIN, timedEntry);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    public void logout(final Context context) {
        try {
            TimedEntry timedEntry = payloadBuilder.buildLogoutPayload(context);
            dispatch(context, EventType.LOGOUT, timedEntry);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    public void updateDevice(final Context context) {
        try {
            // refreshDeviceInfo returns true only when a stored SDK, OS or app version differs
            // from the current one, and it saves the new values then. A second call with nothing
            // changed therefore sends nothing.
            boolean isUpdateRequired = payloadBuilder.refreshDeviceInfo(context);
            if (isUpdateRequired) {
                // An empty JSONObject prints as "{}" (length 2), so the builder adds no PAYLOAD
                // key; the event id is the literal "26".
                TimedEntry timedEntry = payloadBuilder.buildAppEventPayload(context, String.valueOf(26), new JSONObject());
                WorkScheduler.scheduleNetworkTask(context, 0, EventType.UPDATE, timedEntry);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    public void refreshPayload(Context context) {
        try {
            payloadBuilder.refresh(context);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    public void sendProfilePush(final Context context, JSONObject props) {
        try {
            TimedEntry timedEntry = payloadBuilder.buildProfilePushPayload(context, props);
            dispatch(context, EventType.PROFILE_PUSH, timedEntry);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    public void trackAppEvent(final Context context, int predefined_event, String data) {
        try {
            String event_id = String.valueOf(predefined_event);
            // An empty string yields an empty object. Null data or malformed JSON throws inside
            // the try and is only logged. Example: predefined_event 41 becomes event id "41",
            // which buildAppEventPayload handles specially while an in-app control rule is active.
            JSONObject jsonObject = data.isEmpty() ? new JSONObject() : new JSONObject(data);
            TimedEntry timedEntry = payloadBuilder.buildAppEventPayload(context, event_id, jsonObject);
            dispatch(context, EventType.APP_EVENT_TRACK, timedEntry);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

    }

    public void sendNotificationReply(final Context context, String trackingId, String reply) {
        try {
            TimedEntry timedEntry = payloadBuilder.buildReplyPayload(context, trackingId, reply);
            dispatch(context, EventType.NOTIFICATION_REPLY, timedEntry);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

    }

    public void trackNgnAppEvent(final Context context, String eventName, String data) {
        try {
            // With empty data the object has no "payload" key, so getJSONObject in
            // buildNgnAppEventPayload throws; the builder returns null and dispatch sends nothing.
            JSONObject jsonObject = data.isEmpty() ? new JSONObject() : new JSONObject(data);
            TimedEntry timedEntry = payloadBuilder.buildNgnAppEventPayload(context, eventName, jsonObject);
            dispatch(context, EventType.NGN_APP_EVENT_TRACK, timedEntry);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

    }

    /* Notification Delivered and Notification Open event logic */

    public void sendNotificationDelivered(final Context context, String token, String tracking_id, int amplified) {
        try {
            TimedEntry timedEntry = payloadBuilder.buildDeliveredPayload(context, token, tracking_id, amplified);
            dispatch(context, EventType.NOTIFICATION_DELIVERED, timedEntry);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

    }

    public void sendNotificationOpen(final Context context, String tracking_id, String actionId, String token) {
        try {
            // Refreshing here picks up the latest identity, app id, attribution and old token
            // before the open payload is built.
            refreshPayload(context);
            TimedEntry timedEntry = payloadBuilder.buildOpenPayload(context, tracking_id, actionId, token);
            dispatch(context, EventType.NOTIFICATION_OPEN, timedEntry);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    /* Method to forward the constructed TimedEntry payload to WriteQueue for storing into DataBase */

    private void dispatch(final Context context, final EventType eventType, final TimedEntry entry) {
        // Builders return null when building failed, so a null entry is dropped without logging.
        if (entry != null) {
            try {
                sender.insertForward(entry, deviceDataStore, new InsertCallback() {
                    @Override
                    public void onInserted(long rowId) {
                        // A row id of -1 marks a failed insert, and then nothing is scheduled. On
                        // success, the entry's timestamp field is overwritten with the row id and
                        // its value is emptied. The scheduled task therefore carries the row id
                        // and no JSON body.
                        if (rowId != -1) {
                            entry.setTimestamp(rowId);
                            entry.value = "";
                            WorkScheduler.scheduleNetworkTask(context, 0, eventType, entry);
                        } else {
                            Log.e(TAG, "onComplete: Error occurred while deleting row from DB");
                        }
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Error: " + e.getMessage());
            }
        }
    }
}
