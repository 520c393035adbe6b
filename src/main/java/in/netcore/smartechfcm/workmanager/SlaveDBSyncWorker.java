/*
 * Periodic sweep that turns pending stored forwards into one-time SlaveDBEventUploadWorker jobs.
 * It reads the pending list from StorageDao and waits five seconds. For each row with a positive
 * timestamp and a priority other than 1, it enqueues an upload named by that timestamp, which also
 * serves as the row id. Any exception stops the sweep at that row and reports failure, and rows
 * already enqueued stay enqueued.
 */
package in.netcore.smartechfcm.workmanager;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import in.netcore.smartechfcm.b.StorageDao;
import in.netcore.smartechfcm.e.TimedEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SlaveDBSyncWorker extends Worker {

    public static final String TAG = SlaveDBSyncWorker.class.getSimpleName();

    public SlaveDBSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try{
            Context context = getApplicationContext();

            StorageDao dbHelper = StorageDao.getInstance(context);
            ArrayList<TimedEntry> schedulableForwards= dbHelper.getPendingForwards();

            Thread.sleep(5000);

            for (TimedEntry item : schedulableForwards) {
                // Rows with a non-positive timestamp or priority 1 are left out. For example,
                // timestamp 57 with priority 0 is enqueued under the name 57.
                if (item.timestamp > 0 && item.priority != 1) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("workmanager_task_url", item.name);
                    // Only the URL and the row id travel in the job. The upload worker reads the
                    // JSON from storage by that id, so the payload itself is not put into Data.
                    data.put("workmanager_task_db_row_id", (long) item.timestamp);

                    Data inputData = new Data(data);
                    // Fails early if the input data cannot be serialized
                    Data.toByteArrayInternal(inputData);
                    // The serialization check above runs before this blank test, so even a row
                    // with a blank value can throw and end the sweep. Blank rows are otherwise
                    // skipped.
                    if (!(item.value.trim().isEmpty())) {
                        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SlaveDBEventUploadWorker.class)
                                .setInputData(inputData)
                                .build();

                        // Because KEEP is used with the timestamp as the unique name, a row that
                        // is already queued or running is not enqueued twice across sweeps.
                        WorkManagerImpl.getInstance(context)
                                .enqueueUniqueWork(String.valueOf(item.timestamp),
                                        ExistingWorkPolicy.KEEP, workRequest);
                    }
                }
            }
        }
        catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            return new Result.Failure();
        }
        return new Result.Success();
    }
}
