package in.netcore.smartechfcm.notification;

import org.json.JSONObject;

/**
 * Receives the push payloads that the SDK stores and tracks but leaves to the app to render.
 */
public interface SMTNotificationListener {

    /**
     * @param payload the whole push, {"data":{…}}
     * @param pushId  0 for a push from FCM, 1 for one fetched by push amplification
     */
    void getSmartechNotifications(JSONObject payload, int pushId);
}
