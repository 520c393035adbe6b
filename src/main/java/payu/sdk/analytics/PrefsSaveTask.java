/*
 * Appends one event to the shared-preferences fallback array of an AnalyticsBuffer, used by
 * EventWriteTask when the file can't be written. It waits while the buffer is merging that array
 * into the file, then reads the array, appends the event and commits it back.
 */
package payu.sdk.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import payment.checkout.ImageUtils;

public class PrefsSaveTask implements Runnable {
   public final AnalyticsBuffer cache;
   public final String eventJson;

   public PrefsSaveTask(AnalyticsBuffer analyticsBuffer, String eventJson) {
      this.cache = analyticsBuffer;
      this.eventJson = eventJson;
   }

   @Override
   public void run() {
      try {
         while(this.cache.merging) {
            ;
         }

         // An empty value starts a new array; a malformed stored value or event throws and is
         // caught, so the event is not kept.
         String stored = ImageUtils.readPreference(this.cache.context, this.cache.fileName, this.cache.bufferKey);
         Object jsonArray = new JSONArray();
         if(stored != null && !stored.equalsIgnoreCase("")) {
            jsonArray = new JSONArray(stored);
         }

         ((JSONArray)jsonArray).put(new JSONObject(this.eventJson));
         Context context = this.cache.context;
         String fileName = this.cache.fileName;
         String bufferKey = this.cache.bufferKey;
         String eventString = ((JSONArray)jsonArray).toString();
         SharedPreferences.Editor editor = context.getSharedPreferences(fileName, 0).edit();
         editor.putString(bufferKey, eventString);
         // commit writes synchronously on this worker thread.
         editor.commit();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
