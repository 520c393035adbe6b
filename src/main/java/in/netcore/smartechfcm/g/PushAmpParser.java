/*
 * Parses a JSON response, stores its frequency in PrefsStore when it differs from the saved one,
 * and hands each entry of its notifications array to NotificationHandler. The stored listener flag
 * decides which handler method receives the entries, and a PushAmpData summary is returned.
 */
package in.netcore.smartechfcm.g;

import android.content.Context;
import android.util.Log;

import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.pushnotification.NotificationHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushAmpParser {

    public static final String tag = "b";


    /**
     * Writes only when the value differs from the stored one, which is 15 when unset, and reports
     * whether it wrote. For example, stored 15 with incoming 30 saves 30 and returns true.
     */
    public static boolean updateFrequency(Context context, int frequency) {
        if (frequency != PrefsStore.getInstance(context).getPaFrequency()) {
            PrefsStore.getInstance(context).setPaFrequency(frequency);
            return true;
        }
        return false;
    }

    public static PushAmpData parse(Context context, String responseString) {
        try {
            JSONObject jsonRootObject = new JSONObject(responseString);

            // Only the integer 1 counts as enabled at the end. A missing pa_enable gives 0, and a
            // missing pa_freq gives 15.
            int enabled = jsonRootObject.optInt("pa_enable", 0);
            int frequency = jsonRootObject.optInt("pa_freq", 15);
            boolean changed = updateFrequency(context, frequency);

            JSONArray jsonArray = jsonRootObject.optJSONArray("notifications");
            boolean isListening = PrefsStore.getInstance(context).isNotificationListenerEnabled();
            Log.i(tag, "pushAmpDataParser: Listener status: "+ isListening);
            if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each notification object is wrapped under a "data" key and passed on with the
                // constant 1. A non-object array entry becomes a null value under that key.
                JSONObject data = new JSONObject();
                data.put("data", jsonArray.optJSONObject(i));
                Log.d(tag, "pushAmpDataParser: --->" + data.toString());
                if (isListening)
                    NotificationHandler.handleNotification(context, data, 1);
                else
                    NotificationHandler.handleNotificationWithResult(context, data, 1);

            }
            return new PushAmpData((enabled == 1), changed, frequency);
        } catch (Exception e) {
            Log.e(tag, "Error: " + e.getMessage());
        }
        // Any exception lands here. The result is then disabled, unchanged, frequency 15.
        return new PushAmpData(false, false, 15);
    }
}
