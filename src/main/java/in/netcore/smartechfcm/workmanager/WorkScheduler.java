/*
 * Sets up and queues the background work. initWorkManager starts WorkManager when nothing else
 * has. scheduleDbSync and schedulePushAmp register the two named periodic jobs, both needing a
 * connected network, and cancelPushAmp removes the push job. scheduleNetworkTask queues a one-time
 * SlaveNetworkWorker for a single event. WorkManagerImpl.getInstance throws until WorkManager is
 * initialized, so initWorkManager has to run first. The scheduling methods log and swallow that
 * error, while cancelPushAmp lets it reach its caller.
 */
package in.netcore.smartechfcm.workmanager;

import android.content.Context;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import in.netcore.smartechfcm.e.EventType;
import in.netcore.smartechfcm.e.TimedEntry;
import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.worker.SlavePushAmpWorker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WorkScheduler {
    public static final String TAG = "a";

    /**
     * Starts WorkManager unless the app (a Configuration.Provider) or a test has started it. Its own
     * start-up provider runs only from a merged library manifest, and not under Robolectric. The
     * app's process is named as the default one, because Robolectric leaves
     * ApplicationInfo.processName null when the application has meta-data, and WorkManager would
     * then take this process for a secondary one and never run work.
     */
    public static void initWorkManager(Context context) {
        try {
            // If getInstance returns, WorkManager is already running. Only its
            // IllegalStateException leads to initialization.
            WorkManagerImpl.getInstance(context);
        } catch (IllegalStateException e) {
            WorkManager.initialize(context, new Configuration.Builder()
                    .setDefaultProcessName(context.getPackageName())
                    .build());
        }
    }

    public static void scheduleDbSync(Context context) {
        try {
            // 15 minutes is the smallest periodic interval WorkManager allows.
            PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(SlaveDBSyncWorker.class, 15, TimeUnit.MINUTES)
                    .setConstraints(networkConstraints())
                    .build();

            // REPLACE cancels any existing PERIODIC_DBSYNC and starts a new one, so each call
            // restarts the 15-minute cycle.
            WorkManagerImpl.getInstance(context).enqueueUniquePeriodicWork("PERIODIC_DBSYNC",
                    ExistingPeriodicWorkPolicy.REPLACE, workRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    public static void schedulePushAmp(Context context) {
        try {
            // The stored frequency is taken as minutes, and WorkManager raises any value under 15
            // to 15.
            long paInterval = (long) PrefsStore.getInstance(context).getPaFrequency();

            PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(SlavePushAmpWorker.class,
                    paInterval, TimeUnit.MINUTES)
                    .setConstraints(networkConstraints())
                    .build();

            WorkManagerImpl.getInstance(context).enqueueUniquePeriodicWork("PERIODIC_PUSHAMP",
                    ExistingPeriodicWorkPolicy.REPLACE, workRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    public static void cancelPushAmp(Context mContext) {
        // With no try block, an uninitialized WorkManager throws to the caller. Cancelling a name
        // that has no work does nothing.
        WorkManagerImpl.getInstance(mContext).cancelUniqueWork("PERIODIC_PUSHAMP");
    }

    public static Constraints networkConstraints() {
        return new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
    }

    /**
     * The input Data carries the URL, the event JSON, the event code, the item's timestamp as the
     * row id and netWorkStatus under the count key.
     */
    public static void scheduleNetworkTask(Context context, int netWorkStatus,EventType eventType, TimedEntry item) {
        try {

            WorkManagerImpl wm = WorkManagerImpl.getInstance(context);
            Map<String, Object> data = new HashMap<>();
            data.put("workmanager_task_url", item.name);
            data.put("workmanager_task_data", item.value);
            data.put("workmanager_task_type", eventType.getCode());
            data.put("workmanager_task_db_row_id", (long) item.getTimestamp());
            data.put("count", netWorkStatus);

            Data inputData = new Data(data);
            // Fails early if the input data cannot be serialized
            Data.toByteArrayInternal(inputData);

            // For event codes 0 and 10, the caller's TimedEntry timestamp is overwritten after
            // Data was built. The worker still gets the original row id, while the unique name
            // becomes fixed. For example, code 0 with timestamp 57 sends row id 57 under the name
            // -11.
            if(eventType.getCode() == 0){
                item.timestamp= -11L;
            }
            else if(eventType.getCode() == 10){
                item.timestamp= -12L;
            }

            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SlaveNetworkWorker.class)
                    .setInputData(inputData)
                    .build();

            // With KEEP and a shared name such as -11, later code-0 requests are dropped while one
            // code-0 job is pending or running. Other codes are named by their own timestamp.
            wm.enqueueUniqueWork(String.valueOf(item.timestamp), ExistingWorkPolicy.KEEP, workRequest);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

}
