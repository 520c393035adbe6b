package analytics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

/**
 * Sends an analytics event of the checkout SDK to the named analytics service. No such service is
 * part of this app, so the event goes to the log under that name.
 */
public class EventTracker {
    public static void trackEvent(Context context, String eventName, Map eventData, String target) {
        Log.i(target, eventName + " " + new JSONObject(eventData));
    }
}
