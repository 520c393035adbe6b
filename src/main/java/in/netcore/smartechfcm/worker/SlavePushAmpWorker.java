/*
 * Periodic background job that polls a notification endpoint and adjusts its own schedule from the
 * reply. It sends the stored app id, guid and PaLts value, then parses the reply with
 * PushAmpParser. It cancels the PERIODIC_PUSHAMP work when the reply is not enabled and
 * reschedules it when the frequency changed. It then stores the current time in seconds as the new
 * PaLts; for example, 12,345 ms becomes 12. Any exception cancels the periodic work and reports
 * failure, so polling stops until something schedules it again.
 */
package in.netcore.smartechfcm.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.netcore.smartechfcm.GuidManager;
import in.netcore.smartechfcm.h.AppInfo;
import in.netcore.smartechfcm.h.IdValue;
import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.h.SdkUtils;
import in.netcore.smartechfcm.h.Urls;
import in.netcore.smartechfcm.f.HttpClient;
import in.netcore.smartechfcm.g.PushAmpData;
import in.netcore.smartechfcm.g.PushAmpParser;
import in.netcore.smartechfcm.workmanager.WorkScheduler;

import java.util.HashMap;
import java.util.Map;

public class SlavePushAmpWorker extends Worker {

    public static final String TAG = SlavePushAmpWorker.class.getSimpleName();
    public final AppInfo logger = AppInfo.of(SlavePushAmpWorker.class.getSimpleName());

    public SlavePushAmpWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        try {

            String appId = PrefsStore.getInstance(getApplicationContext()).getAppId();
            String guid = GuidManager.getInstance().getGuid(getApplicationContext());
            long lts = PrefsStore.getInstance(getApplicationContext()).getPaLts();

            HashMap<String, String> params = new HashMap<>();
            params.put("appid", appId);
            params.put("guid", guid);
            params.put("lts", String.valueOf(lts));
            params.put("type", "android");
            params.put("sdkversion", "2.2.10");

            String url = Urls.getNotificationsUrl(context, params);

            IdValue idValue = HttpClient.get(url);
            // Holds the WorkManager background thread for 20 seconds after the request returns and
            // before the reply is parsed.
            Thread.sleep(20000);
            PushAmpData pushAmpData = PushAmpParser.parse(getApplicationContext(), idValue.value);

            logger.log("PushAmp--"+pushAmpData.frequencyChanged+"-"+pushAmpData.enabled+"-"+pushAmpData.frequency);

            // When enabled is false and frequencyChanged is true, the cancel runs first and
            // schedulePushAmp then enqueues the work again.
            if (!pushAmpData.enabled) {
                WorkScheduler.cancelPushAmp(context);
            }
            if(pushAmpData.frequencyChanged)
            {
                // schedulePushAmp reads the interval from PrefsStore.getPaFrequency and replaces
                // the existing periodic work.
                WorkScheduler.schedulePushAmp(getApplicationContext());
            }
            // Either way update timestamp
            PrefsStore.getInstance(getApplicationContext())
                    .setPaLts(SdkUtils.getCurrentTimeMillis() / 1000);

            return new Result.Success();
        }
        catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            // A failed request or parse lands here, so a single failure ends the periodic polling.
            WorkScheduler.cancelPushAmp(context);
            return new Result.Failure();
        }
    }
}
