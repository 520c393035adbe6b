package in.netcore.smartechfcm;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import com.galrara.R;

import in.netcore.smartechfcm.b.StorageDao;
import in.netcore.smartechfcm.c.EventHandler;
import in.netcore.smartechfcm.carousel.Carousel;
import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.h.Urls;
import in.netcore.smartechfcm.server.PushServiceStandIn;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the SDK the way the app does (MyApplication.onCreate, then MyFirebaseMessagingService.onNewToken)
 * against the push-service stand-in. Robolectric keeps static fields between tests while it hands each test
 * a new Application, so the SDK's process-wide singletons and flags are cleared first. A plain Application:
 * MyApplication.onCreate would register the SDK before that clean-up.
 */
@Config(application = Application.class)
public abstract class SdkScenario {
    protected Application app;
    protected PushServiceStandIn server;
    protected String appId;
    private final String[] hosts = {Urls.baseUrl, Urls.rulesUrl, Urls.paUrl};

    @Before
    public void startSdk() throws Exception {
        NetcoreSDK.lifecycleRegistered = false;
        NetcoreSDK.activityCount = 0;
        NetcoreSDK.foreground = false;
        NetcoreSDK.activityCreated = false;
        NetcoreSDK.changingConfigurations = false;
        NetcoreSDK.notificationListener = null;
        StorageDao.instance = null;
        PrefsStore.instance = null;
        EventHandler.instance = null;
        InAppManager.instance = null;
        InAppManager.currentActivity = null;
        InAppManager.rulesLoaded = false;
        // the rules are fetched once per process: an earlier test's app (MyApplication) leaves these spent
        InAppManager.fetchEnabled = true;
        InAppManager.sessionStarted = false;
        InAppManager.popupEnabled = true;
        InAppManager.pendingPopup = false;
        InAppManager.inAppActive = false;
        InAppManager.trackingEnabled = true;
        InAppManager.timeElapsed = true;
        InAppManager.targetMatched = false;
        InAppManager.campaignMatched = false;
        InAppManager.controlActive = false;
        InAppManager.controlSkipped = 0;
        InAppManager.controlRuleId = 0;
        InAppManager.controlGroupMap = null;
        InAppManager.shownRuleIds = null;
        InAppManager.displayCount = 0;
        InAppManager.currentEvent = 0;
        InAppManager.currentEventName = "";
        InAppManager.userId = null;
        InAppManager.sessionStartTime = 0;
        Carousel.instance = null;
        GuidManager.getInstance().guid = null;
        // WorkManager and its network tracker would keep the previous test's Application
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Trackers.setInstance(null);

        server = PushServiceStandIn.start(0);
        Urls.baseUrl = Urls.rulesUrl = Urls.paUrl = server.url();
        app = RuntimeEnvironment.getApplication();
        // online: WorkManager's CONNECTED constraint also wants a validated network (API 26+)
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        appId = app.getString(R.string.smartech_appid);
        NetcoreSDK.register(app, appId);
        NetcoreSDK.setSMTNotificationListener((payload, type) -> NetcoreSDK.renderNotification(app, payload));
        NetcoreSDK.setPushToken(app, "fcm-token-1");
        await("pn_register", 1);
    }

    @After
    public void stopSdk() {
        WorkManager.getInstance(app).cancelAllWork();
        server.stop();
        Urls.baseUrl = hosts[0];
        Urls.rulesUrl = hosts[1];
        Urls.paUrl = hosts[2];
    }

    /** The posts to path once count of them arrived (or after 20 s), running the main looper meanwhile. */
    protected List<JSONObject> await(String path, int count) throws Exception {
        waitFor(() -> server.received(path).size() >= count ? true : null);
        return server.received(path);
    }

    protected static <T> T waitFor(Callable<T> check) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        T result = check.call();
        while (result == null && System.currentTimeMillis() < end) {
            idle(50);
            result = check.call();
        }
        return result;
    }

    /** Lets the SDK's threads work for millis, and moves the main looper (and its clock) on as far. */
    protected static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
