/*
 * Buffers analytics events as a JSON array in an app-private file and uploads them in batches.
 * Events that could not be written to the file wait in a shared-preferences array under bufferKey
 * and are merged into the file at the next flush or when the app crashes. The volatile writeLocked
 * flag serializes every reader and writer of the file: each path waits for it to clear, sets it
 * with lock(), and must clear it again, either directly or through releaseAndReschedule after an
 * upload callback. scheduleFlush keeps one timer that runs flush after delayMillis.
 */
package payu.sdk.analytics;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.checkout.ImageUtils;
import payment.checkout.listeners.UploadCallback;
import payment.checkout.util.NetworkUtils;

public class AnalyticsBuffer implements UploadCallback {
   public static AnalyticsBuffer instance;
   public final Context context;
   /**
    * Every event write restarts the timer, so a flush runs 5000 ms after the most recent write
    * rather than after the first one.
    */
   public long delayMillis = 5000L;
   public String fileName;
   public String bufferKey = "analytics_buffer_key";
   public Timer uploadTimer;
   public volatile boolean writeLocked = false;
   /**
    * Set while appendAndSave moves the preference array into the file; PrefsSaveTask waits on it
    * so it does not append to an array that is about to be cleared.
    */
   public volatile boolean merging;

   public AnalyticsBuffer(Context context, String fileName) {
      this.context = context;
      this.fileName = fileName;
      // The previous default handler is kept and called last, so a crash still reaches it after
      // the buffer has been saved.
      Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
         @Override
         public void uncaughtException(Thread t, Throwable e) {
            // Waits for any write or flush in progress so the crash save does not interleave with
            // it.
            while(AnalyticsBuffer.this.writeLocked) {
               ;
            }

            AnalyticsBuffer.this.lock();

            try {
               // The file is read before it is rewritten, so its unsent events are kept.
               String stored = AnalyticsBuffer.this.readFile(AnalyticsBuffer.this.context, AnalyticsBuffer.this.fileName, 0);
               // The file is rewritten only when the preference array holds something; otherwise
               // it is left untouched.
               if(ImageUtils.readPreference(AnalyticsBuffer.this.context,AnalyticsBuffer.this.fileName, AnalyticsBuffer.this.bufferKey).length() > 0) {
                  JSONArray events = stored.isEmpty() ? new JSONArray() : new JSONArray(stored);
                  JSONArray jsonArray = new JSONArray(ImageUtils.readPreference(AnalyticsBuffer.this.context,AnalyticsBuffer.this.fileName, AnalyticsBuffer.this.bufferKey).toString());

                  for(int i = 0; i < jsonArray.length(); ++i) {
                     JSONObject jsonObject = jsonArray.getJSONObject(i);
                     events.put(events.length(), jsonObject);
                  }

                  FileOutputStream fos = AnalyticsBuffer.this.context.openFileOutput(AnalyticsBuffer.this.fileName, 0);
                  fos.write(events.toString().getBytes());
                  fos.close();
                  // Preferences are cleared only after the file write, so a failed write leaves
                  // them in place.
                  ImageUtils.clearPreference(context, AnalyticsBuffer.this.fileName,AnalyticsBuffer.this.bufferKey);
               }
            } catch (IOException ioException) {
               ioException.printStackTrace();
            } catch (Exception exception) {
               exception.printStackTrace();
            }

            // The lock is released even when saving failed, before the previous handler runs.
            AnalyticsBuffer.this.writeLocked = false;
            oldHandler.uncaughtException(t, e);
         }
      });
   }

   /**
    * Writes the event (JSON text) to the buffer on a thread of its own.
    */
   public void log(String eventJson) {
      new Thread(new EventWriteTask(this, eventJson)).start();
   }

   /**
    * The upload got through: the uploaded events leave the file.
    */
   @Override
   public void onUploadSuccess(String response) {
      try {
         // Opening the file in private mode truncates it to empty. flush holds the lock until this
         // callback, so no event is written in between and only the uploaded events are lost from
         // the file.
         this.context.openFileOutput(this.fileName, 0).close();
      } catch (IOException ex) {
         ex.printStackTrace();
      }
      this.releaseAndReschedule();
   }

   /**
    * The upload failed: the events stay in the file for the next flush.
    */
   @Override
   public void onUploadFailure(Exception error) {
      this.releaseAndReschedule();
   }

   /**
    * Once an instance exists, the context and file name passed in later calls are ignored.
    */
   public static AnalyticsBuffer getInstance(Context context, String fileName) {
      if(instance == null) {
         synchronized(AnalyticsBuffer.class) {
            if(instance == null) {
               instance = new AnalyticsBuffer(context, fileName);
            }
         }
      }

      return instance;
   }

   /**
    * Holds the write lock from here on. When an upload starts, the lock is released by the upload
    * callbacks. The offline, empty and error paths release it here.
    */
   public static void flush(AnalyticsBuffer analyticsBuffer) {
      while(analyticsBuffer.writeLocked) {
         ;
      }

      analyticsBuffer.lock();
      // Offline, the lock is released and no new timer is set; the events stay until a later write
      // schedules another flush.
      if(NetworkUtils.isConnected(analyticsBuffer.context) && analyticsBuffer.context != null) {
         String stored = null;
         try {
            stored = analyticsBuffer.readFile(analyticsBuffer.context, analyticsBuffer.fileName, 0);
         } finally {
            // also runs when reading the file fails, then without the file's events
            try {
               Object events = new JSONArray();
               if(stored != null && !stored.equalsIgnoreCase("")) {
                  events = new JSONArray(stored);
               }

               // Preference events are merged and saved to the file before upload, so the file
               // holds the whole batch that onUploadSuccess empties.
               if(ImageUtils.readPreference(analyticsBuffer.context,analyticsBuffer.fileName, analyticsBuffer.bufferKey).length() > 1) {
                  analyticsBuffer.merging = true;
                  events = analyticsBuffer.appendAndSave((JSONArray)events, new JSONArray(ImageUtils.readPreference(analyticsBuffer.context,analyticsBuffer.fileName, analyticsBuffer.bufferKey)));
               }

               // Example: a file holding two events yields a packet {"d":[event1,event2]} sent in
               // one upload, with the lock held until a callback.
               if(((JSONArray)events).length() > 0) {
                  JSONObject packet = new JSONObject();

                  try {
                     packet.put("d", events);
                  } catch (JSONException ex) {
                     ex.printStackTrace();
                  }

                  (new AnalyticsUploader()).upload("https://in.api.clevertap.com/1/upload", packet.toString(), analyticsBuffer);
               } else {
                  // An empty batch cancels any pending timer and unlocks, with nothing to
                  // reschedule.
                  if(analyticsBuffer.uploadTimer != null) {
                     analyticsBuffer.uploadTimer.cancel();
                  }

                  analyticsBuffer.writeLocked = false;
               }
            } catch (Exception ex) {
               ex.printStackTrace();
               // On failure the lock is released, and a new flush is scheduled only if preference
               // events remain.
               analyticsBuffer.releaseAndReschedule();
            }
         }
      } else {
         analyticsBuffer.writeLocked = false;
      }

   }

   /**
    * Works on a copy made through toString, so the caller's array is unchanged. If anything
    * throws, the input array is returned without the preference events.
    */
   public final JSONArray appendAndSave(JSONArray jsonArray, JSONArray fcBufferJSONArray) {
      FileOutputStream fos = null;

      try {
         JSONArray merged = new JSONArray(jsonArray.toString());

         for(int i = 0; i < fcBufferJSONArray.length(); ++i) {
            JSONObject jsonObject = fcBufferJSONArray.getJSONObject(i);
            merged.put(jsonObject);
         }

         fos = this.context.openFileOutput(this.fileName, 0);
         fos.write(merged.toString().getBytes());
         ImageUtils.clearPreference(this.context,this.fileName, this.bufferKey);
         return merged;
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         if(fos != null) {
            try {
               fos.close();
            } catch (IOException ex) {
               ex.printStackTrace();
            }
         }

         // Cleared in finally so PrefsSaveTask stops waiting on every path, including failures.
         this.merging = false;
      }

      return jsonArray;
   }

   /**
    * Being synchronized makes the final check and set atomic among callers of lock, so two of them
    * cannot both take it.
    */
   public final synchronized void lock() {
      while(this.writeLocked) {
         ;
      }

      this.writeLocked = true;
   }

   /**
    * The old timer is cancelled first, so at most one pending flush exists from this method.
    */
   public final void scheduleFlush() {
      if(this.uploadTimer != null) {
         this.uploadTimer.cancel();
      }

      this.uploadTimer = new Timer();
      this.uploadTimer.schedule(new TimerTask() {
         @Override
         public void run() {
            AnalyticsBuffer.flush(AnalyticsBuffer.this);
         }
      }, this.delayMillis);
   }

   public final void releaseAndReschedule() {
      this.writeLocked = false;
      // A later flush is scheduled only when the preference array has more than one character.
      if(ImageUtils.readPreference(this.context, this.fileName, this.bufferKey).length() > 1) {
         this.scheduleFlush();
      }

   }

   /**
    * Creates an empty file when it is missing, then reads it byte by byte. On any failure it
    * returns what was read so far, "" if nothing, and never null.
    */
   public String readFile(Context context, String path, int accessMode) {
      Object content = "";

      try {
         if(!(new File(context.getFilesDir(), path)).exists()) {
            context.openFileOutput(path, accessMode);
         }

         FileInputStream stream = context.openFileInput(path);

         int byteValue;
         while((byteValue = stream.read()) != -1) {
            char res = (char)byteValue;
            content = (String)content + Character.toString(res);
         }

         stream.close();
      } catch (FileNotFoundException ex) {
         ex.printStackTrace();
      } catch (IOException ex) {
         ex.printStackTrace();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      return (String)content;
   }
}
