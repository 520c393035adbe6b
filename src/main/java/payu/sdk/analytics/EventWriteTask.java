package payu.sdk.analytics;

import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends one event to the buffer file under the write lock. A flush is scheduled afterwards in
 * every case.
 */
public class EventWriteTask implements Runnable {

    public final AnalyticsBuffer analyticsBuffer;

    public final String eventJson;

    public EventWriteTask(AnalyticsBuffer analyticsBuffer, String str) {
        this.analyticsBuffer = analyticsBuffer;
        this.eventJson = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        while (this.analyticsBuffer.writeLocked) {
        }
        this.analyticsBuffer.lock();
        try {
            JSONObject event = new JSONObject(this.eventJson);
            String stored = this.analyticsBuffer.readFile(this.analyticsBuffer.context, this.analyticsBuffer.fileName, 0);
            JSONArray events;
            try {
                events = (stored == null || stored.equalsIgnoreCase("")) ? new JSONArray() : new JSONArray(stored);
            } catch (JSONException corrupt) {
                // A corrupt file would make every later event fail too, so it starts anew.
                events = new JSONArray();
            }
            // The file is opened for writing, which replaces it, only after the event has parsed.
            FileOutputStream stream = this.analyticsBuffer.context.openFileOutput(this.analyticsBuffer.fileName, 0);
            events.put(events.length(), event);
            stream.write(events.toString().getBytes());
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // keep the event in the shared preferences buffer instead
            new Thread(new PrefsSaveTask(this.analyticsBuffer, this.eventJson)).start();
        } catch (JSONException e) {
            // A malformed event is dropped; it is not moved to preferences.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Released before scheduling, since flush spins on this flag.
            this.analyticsBuffer.writeLocked = false;
            this.analyticsBuffer.scheduleFlush();
        }
    }
}
