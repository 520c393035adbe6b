/*
 * Sends one event to the input URL and deletes its stored forward row after a 200 reply. REGISTER
 * and UPDATE events send the JSON carried in the input data, while other types send the JSON
 * stored for the row id. Event codes 6 and 9 get a worker field naming the row before they are
 * sent. A REGISTER reply also sets the expired flag from its panelStatus. Failures reset the row's
 * status to 0 through resetRowStatus, which onStopped also calls with the rowId field.
 */
package in.netcore.smartechfcm.workmanager;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.netcore.smartechfcm.b.StorageDao;
import in.netcore.smartechfcm.e.EventType;
import in.netcore.smartechfcm.f.HttpClient;
import in.netcore.smartechfcm.h.IdValue;
import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.h.SdkUtils;

import org.json.JSONObject;

public class SlaveNetworkWorker extends Worker {

    public static final String TAG = SlaveNetworkWorker.class.getSimpleName();
    public StorageDao dbHelper = null;
    /**
     * This is a boxed Long. -1 means there is no row to reset, and it returns to -1 after a
     * successful delete.
     */
    public Long rowId = -1L;

    public SlaveNetworkWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try{
            Context context = getApplicationContext();
            String url = getInputData().getString("workmanager_task_url");
            String json = getInputData().getString("workmanager_task_data");

            Object objRowId = getInputData().getKeyValueMap().get("workmanager_task_db_row_id");
            // Only a Long passes this test. scheduleNetworkTask stores the item's original
            // timestamp here, even when it renamed the unique work to -11 or -12.
            rowId = objRowId instanceof Long ? (long) objRowId : -1;

            int eventType = -1;

            Data inputData = getInputData();
            Object objEventType = inputData.getKeyValueMap().get("workmanager_task_type");
            // eventType stays -1 when the key is missing or holds another type.
            if(objEventType instanceof Integer){
                eventType = (int) objEventType;
            }

            dbHelper = StorageDao.getInstance(context);
            // If the row's status reads 0, the job ends as success without sending anything.
            if(dbHelper.getForwardStatus(rowId).equalsIgnoreCase("0"))
                return new Result.Success();

            // The stored data is read for every type, but REGISTER and UPDATE then replace it with
            // the input JSON.
            String data= dbHelper.getForwardJsonData(rowId);

            if(eventType == EventType.REGISTER.getCode() || eventType == EventType.UPDATE.getCode()){
                data=appendWorkerField(json,rowId, eventType);
            }
            else {
                data=appendWorkerField(data,rowId, eventType);
                // This empty check covers only stored data, so an empty input JSON for REGISTER or
                // UPDATE is still posted.
                if (data.isEmpty())
                    return new Result.Success();
            }

            if (SdkUtils.isNetworkConnected(context)) {

                IdValue idValue = HttpClient.post(context, url, data);
                if (idValue.id == 200) {

                    if(eventType == EventType.REGISTER.getCode()) {
                        JSONObject jsonObject = new JSONObject(idValue.value);
                        // panelStatus defaults to 1 when it is absent. A body that is not JSON
                        // throws into the catch, which resets the row and returns Failure even
                        // after the 200.
                        int flag = jsonObject.optInt("panelStatus", 1);
                        PrefsStore.getInstance(getApplicationContext()).setExpiredFlag(flag);
                    }

                    // Clearing rowId after a real delete keeps onStopped from updating a row that
                    // was removed.
                    if (dbHelper.deleteForward(rowId) > 0) {
                        rowId = -1L;
                    }

                    return new Result.Success();
                }
                resetRowStatus(rowId);
                return new Result.Failure();

            } else {
                resetRowStatus(rowId);
                Log.w(TAG, "Network not available");
                return new Result.Failure();
            }
        }
        catch (Exception e) {
            Log.e(SlaveNetworkWorker.TAG, "Error: " + e.getMessage());
            resetRowStatus(rowId);
            return new Result.Failure();
        }
    }

    private void resetRowStatus(long rowId) {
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
            Log.e(SlaveNetworkWorker.TAG, "Error: " + e.getMessage());
        }
    }
    /**
     * Only event codes 6 and 9 are changed: the JSON gains a worker field of "Network-->" plus the
     * row id, so row 42 gives Network-->42, replacing any existing worker key. A parse error, such
     * as empty or non-JSON data, is logged and the input is returned unchanged, so an empty string
     * still reaches the caller's empty check.
     */
    private String appendWorkerField(String data, long rowId,int eventType) {
        try {

            if(eventType==6|| eventType==9){
                JSONObject jsonObject = new JSONObject(data);
                jsonObject.put("worker","Network-->"+rowId);
                data=jsonObject.toString();
            }

        } catch (Exception e) {
            Log.e(SlaveNetworkWorker.TAG, "Error: " + e.getMessage());
        }

        return data;
    }

}
