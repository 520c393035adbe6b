/*
 * Uploads one stored forward row, identified by the input row id, to the input URL and deletes the
 * row once the server answers 200. The row is marked status 1 while the post is in flight. It is
 * set back to 0 on a non-200 reply, a missing network, an exception or a stop, so it is not left
 * marked. rowId is kept in a field so onStopped knows which row to reset. SlaveDBSyncWorker
 * enqueues these jobs.
 */
package in.netcore.smartechfcm.workmanager;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.netcore.smartechfcm.b.StorageDao;
import in.netcore.smartechfcm.f.HttpClient;
import in.netcore.smartechfcm.h.IdValue;
import in.netcore.smartechfcm.h.SdkUtils;

public class SlaveDBEventUploadWorker extends Worker {

    public static final String TAG = SlaveDBEventUploadWorker.class.getSimpleName();
    public StorageDao dbHelper;
    /**
     * -1 means there is no row to reset. It is the starting value, the value for a missing or
     * non-Long id, and the value after a successful delete.
     */
    public long rowId = -1;

    public SlaveDBEventUploadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try{
            Context context = getApplicationContext();
            String url = getInputData().getString("workmanager_task_url");
            Object objRowId = getInputData().getKeyValueMap().get("workmanager_task_db_row_id");
            // Data keeps the boxed type that was stored, so only a Long passes this test, and any
            // other type becomes -1.
            rowId = objRowId instanceof Long ? (long) objRowId : -1;

            dbHelper = StorageDao.getInstance(context);

            String data = dbHelper.getForwardJsonData(rowId);
            // Empty JSON counts as done: the job reports success, sends nothing and leaves the row
            // untouched.
            if (data.isEmpty())
                return new Result.Success();

            if (SdkUtils.isNetworkConnected(context)) {
                // Status 1 is set before the post, and every failure path resets it to 0.
                dbHelper.updateForwardStatus(String.valueOf(rowId), 1);
                IdValue idValue = HttpClient.post(context, url, data);

                if (idValue.id == 200) {

                    if (dbHelper.deleteForward(rowId) > 0) {
                        // Clearing rowId keeps a later onStopped from updating a row that no
                        // longer exists.
                        rowId = -1;

                    }
                    return new Result.Success();
                }
                resetRowStatus(rowId);
                // Returns Failure rather than retry, so WorkManager does not rerun this request,
                // and the row stays in storage with status 0.
                return new Result.Failure();

            } else {
                Log.w(TAG, "Network not available");
                resetRowStatus(rowId);
                return new Result.Failure();
            }
        }
        catch (Exception e)
        {
            resetRowStatus(rowId);
            Log.e(TAG, "Error: " + e.getMessage());
            return new Result.Failure();
        }
    }

    private void resetRowStatus(long rowId) {
        // Non-positive ids, including -1 and negative values, are skipped.
        if (rowId > 0) {
            dbHelper.updateForwardStatus(String.valueOf(rowId),
                    0);
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        try{
            resetRowStatus(rowId);
        }
        catch (Exception e) {
            Log.e(SlaveDBEventUploadWorker.TAG, "Error: " + e.getMessage());
        }
    }
}
